package com.google.android.libraries.healthdata.data;

/** {@link MassDataType}, mass data types, under the name the data types in {@link DataType} extend. */
abstract class zzq extends MassDataType {

  /**
   * Passes the name unchanged to MassDataType and adds no behavior.
   */
  zzq(String name) {
    super(name);
  }
}
