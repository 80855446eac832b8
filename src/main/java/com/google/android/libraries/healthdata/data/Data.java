package com.google.android.libraries.healthdata.data;

/**
 * Represents a record of health and fitness data.
 */
public interface Data<T extends DataType> {
  /** Returns the data type of the data. */
  T getDataType();
}
