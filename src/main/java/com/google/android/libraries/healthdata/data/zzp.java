package com.google.android.libraries.healthdata.data;

/** {@link EnergyDataType} under the name the energy data types in {@link DataType} extend. */
abstract class zzp extends EnergyDataType {

  /**
   * Both the name and the readOnly flag go unchanged to EnergyDataType.
   */
  zzp(String name, boolean readOnly) {
    super(name, readOnly);
  }
}
