package com.google.android.libraries.healthdata.data;

/** {@link HeartRateVariabilityDataType}, heart rate variability data types, under the name the data types in {@link DataType} extend. */
abstract class zzh extends HeartRateVariabilityDataType {

  /**
   * Passes the name unchanged to HeartRateVariabilityDataType and adds no behavior.
   */
  zzh(String name) {
    super(name);
  }
}
