package com.google.android.libraries.healthdata.data;

/** {@link CircumferenceDataType}, circumference data types, under the name the data types in {@link DataType} extend. */
abstract class zzn extends CircumferenceDataType {

  /**
   * Passes the name unchanged to CircumferenceDataType and adds no behavior.
   */
  zzn(String name) {
    super(name);
  }
}
