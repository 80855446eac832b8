package com.google.android.libraries.healthdata.data;

/** {@link BeatsPerMinuteDataType}, data types with one bpm field, under the name the data types in {@link DataType} extend. */
abstract class zzg extends BeatsPerMinuteDataType {

  /**
   * Passes the name unchanged to BeatsPerMinuteDataType and adds no behavior.
   */
  zzg(String name) {
    super(name);
  }
}
