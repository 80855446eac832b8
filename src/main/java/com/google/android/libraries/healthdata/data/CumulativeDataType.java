package com.google.android.libraries.healthdata.data;

/** Represents a metric accumulated over a period of time. */
public interface CumulativeDataType extends DataType {}
