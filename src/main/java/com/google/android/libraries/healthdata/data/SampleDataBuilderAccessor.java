package com.google.android.libraries.healthdata.data;

/** Marker parameter type of the {@link SampleData.Builder} constructor. */
public final class SampleDataBuilderAccessor {
}
