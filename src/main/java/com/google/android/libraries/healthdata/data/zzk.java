package com.google.android.libraries.healthdata.data;

/** {@link PowerDataType}, power data types, under the name the data types in {@link DataType} extend. */
abstract class zzk extends PowerDataType {

  /**
   * Passes the name unchanged to PowerDataType and adds no behavior.
   */
  zzk(String name) {
    super(name);
  }
}
