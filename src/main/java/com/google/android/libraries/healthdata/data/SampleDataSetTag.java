package com.google.android.libraries.healthdata.data;

/** Marker parameter type for the builder-based constructor of {@link SampleDataSet}. */
public final class SampleDataSetTag {
}
