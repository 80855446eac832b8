package com.google.android.libraries.healthdata.data;

/**
 * Marker parameter type for the constructor of
 * {@link CumulativeAggregationSpec.Builder}.
 */
final class CumulativeAggregationSpecBuilderTag {}
