package com.google.android.libraries.healthdata.data;

/**
 * Marker parameter type for the constructor of {@link CountDataSet.Builder}.
 */
final class CountDataSetBuilderTag {}
