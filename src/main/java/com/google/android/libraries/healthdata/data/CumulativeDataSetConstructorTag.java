package com.google.android.libraries.healthdata.data;

/** Marker type used to restrict access to the {@link CumulativeDataSet} constructor. */
public final class CumulativeDataSetConstructorTag {
}
