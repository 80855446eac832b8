package com.google.android.libraries.healthdata.data;

/** {@link DataTypeImpl}, the base of data types, under the name the data types in {@link DataType} extend. */
abstract class zzc extends DataTypeImpl {

  /**
   * Passes the name unchanged to DataTypeImpl and adds no behavior.
   */
  zzc(String name) {
    super(name);
  }
}
