package com.google.android.libraries.healthdata.data;

/** {@link PercentageDataType}, percentage data types, under the name the data types in {@link DataType} extend. */
abstract class zzr extends PercentageDataType {

  /**
   * Passes the name unchanged to PercentageDataType and adds no behavior.
   */
  zzr(String name) {
    super(name);
  }
}
