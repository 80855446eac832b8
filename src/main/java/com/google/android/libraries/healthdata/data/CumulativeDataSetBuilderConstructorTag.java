package com.google.android.libraries.healthdata.data;

/** Marker type used to restrict access to the {@link CumulativeDataSet.Builder} constructor. */
public final class CumulativeDataSetBuilderConstructorTag {
}
