package com.google.android.libraries.healthdata.data;

/** {@link LocationDataType}, location data types, under the name the data types in {@link DataType} extend. */
abstract class zzi extends LocationDataType {

  /**
   * Passes the name unchanged to LocationDataType and adds no behavior.
   */
  zzi(String name) {
    super(name);
  }
}
