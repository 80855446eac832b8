package com.google.android.libraries.healthdata.data;

/** {@link RateDataType}, data types with one rate field, under the name the data types in {@link DataType} extend. */
abstract class zzm extends RateDataType {

  /**
   * Passes the name unchanged to RateDataType and adds no behavior.
   */
  zzm(String name) {
    super(name);
  }
}
