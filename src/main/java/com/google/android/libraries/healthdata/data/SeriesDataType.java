package com.google.android.libraries.healthdata.data;

/** Base interface for series data types. */
public interface SeriesDataType extends StatisticalDataType {}
