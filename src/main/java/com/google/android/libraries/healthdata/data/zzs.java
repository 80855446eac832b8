package com.google.android.libraries.healthdata.data;

/** {@link SessionDataType}, session data types, under the name the data types in {@link DataType} extend. */
abstract class zzs extends SessionDataType {

  /**
   * Passes the name unchanged to SessionDataType and adds no behavior.
   */
  zzs(String name) {
    super(name);
  }
}
