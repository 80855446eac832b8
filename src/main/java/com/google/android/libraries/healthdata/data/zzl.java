package com.google.android.libraries.healthdata.data;

/** {@link SpeedDataType}, speed data types, under the name the data types in {@link DataType} extend. */
abstract class zzl extends SpeedDataType {

  /**
   * Passes the name unchanged to SpeedDataType and adds no behavior.
   */
  zzl(String name) {
    super(name);
  }
}
