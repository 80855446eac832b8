package com.google.android.libraries.healthdata.data;

/** {@link CountDataType}, data types counting events in an interval, under the name the data types in {@link DataType} extend. */
abstract class zzo extends CountDataType {

  /**
   * Passes the name unchanged to CountDataType and adds no behavior.
   */
  zzo(String name) {
    super(name);
  }
}
