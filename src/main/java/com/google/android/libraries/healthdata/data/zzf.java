package com.google.android.libraries.healthdata.data;

/** {@link RpmDataType}, data types with one rpm field, under the name the data types in {@link DataType} extend. */
abstract class zzf extends RpmDataType {

  /**
   * Passes the name unchanged to RpmDataType and adds no behavior.
   */
  zzf(String name) {
    super(name);
  }
}
