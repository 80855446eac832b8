package com.google.android.libraries.healthdata.data;

/** Marker parameter type for the constructor of {@link SampleDataSet.Builder}. */
public final class SampleDataSetBuilderTag {
}
