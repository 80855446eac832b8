/*
 * Interval data types are cumulative data types that add no members of their own.
 */
package com.google.android.libraries.healthdata.data;

public interface IntervalDataType extends CumulativeDataType {}
