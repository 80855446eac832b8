package com.google.android.libraries.healthdata.data;

/** Circumference data type with 1 required double circumference field. */
class CircumferenceDataType extends DataTypeImpl implements SampleDataType {
  /**
   * Values are in meters, so 10.0 is the cap, and 60 cm is written as 0.6.
   */
  public final DoubleField circumference =
      new DoubleField(
          /* name= */ "circumference",
          /* unit= */ "meters",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 10.0);

  protected CircumferenceDataType(String name) {
    super(name);
  }
}
