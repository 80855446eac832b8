package com.google.android.libraries.healthdata.data;

/** Data type of {@link StatisticalData}. */
public interface StatisticalDataType extends DataType {}
