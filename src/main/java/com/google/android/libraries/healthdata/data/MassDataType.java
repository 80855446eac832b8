package com.google.android.libraries.healthdata.data;

/** Mass data type with 1 required double mass field. */
class MassDataType extends DataTypeImpl implements SampleDataType {
  /**
   * Values are in kilograms, capped at 1000. 0 is accepted by the range check.
   */
  public final DoubleField mass =
      new DoubleField(
          /* name= */ "mass",
          /* unit= */ "kg",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 1000.0);

  protected MassDataType(String name) {
    super(name);
  }
}
