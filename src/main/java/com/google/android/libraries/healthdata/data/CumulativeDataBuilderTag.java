package com.google.android.libraries.healthdata.data;

/**
 * Marker parameter type for the constructor of {@link CumulativeData.Builder}.
 */
final class CumulativeDataBuilderTag {

}
