package com.google.android.libraries.healthdata.data;

/** Marker parameter type for the constructor of {@link SampleReadSpec.Builder}. */
public final class SampleReadSpecBuilderTag {
}
