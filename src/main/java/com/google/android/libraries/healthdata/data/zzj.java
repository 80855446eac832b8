package com.google.android.libraries.healthdata.data;

/** {@link PaceDataType}, pace data types, under the name the data types in {@link DataType} extend. */
abstract class zzj extends PaceDataType {

  /**
   * Passes the name unchanged to PaceDataType and adds no behavior.
   */
  zzj(String name) {
    super(name);
  }
}
