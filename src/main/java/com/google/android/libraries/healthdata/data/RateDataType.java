package com.google.android.libraries.healthdata.data;

/** Rate data type with 1 required double rate field. */
class RateDataType extends DataTypeImpl {
  /**
   * This has the same unit and bounds as the rpm field of RpmDataType, but it is a separate type.
   */
  public final DoubleField rate =
      new DoubleField(
          /* name= */ "rate",
          /* unit= */ "count/min",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 10000.0);

  RateDataType(String name) {
    super(name);
  }
}
