package com.google.android.libraries.healthdata.data;

/** Marker type used to restrict access to the {@link CumulativeData} constructor. */
public final class CumulativeDataConstructorTag {
}
