package com.google.android.libraries.healthdata.data;

/** Utility functions on data types. */
public final class DataTypeHelper {

  /** Returns the DataType corresponding to a type name. */
  public static DataType dataTypeFromName(String typeName) {
    // The interval, sample and series groups are checked in that order, so the first group that
    // recognizes the name decides the returned type.
    if (IntervalDataTypes.hasName(typeName)) {
      return IntervalDataTypes.fromName(typeName);
    } else if (SampleDataTypes.containsName(typeName)) {
      return SampleDataTypes.fromName(typeName);
    } else if (SeriesDataTypes.hasName(typeName)) {
      return SeriesDataTypes.fromName(typeName);
    } else {
      // A name that no group recognizes fails fast here instead of returning null.
      throw new IllegalArgumentException("Unknown data type name " + typeName);
    }
  }

  /**
   * The private constructor keeps this static utility class from being instantiated.
   */
  private DataTypeHelper() {}
}
