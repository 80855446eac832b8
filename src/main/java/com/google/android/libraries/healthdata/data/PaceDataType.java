package com.google.android.libraries.healthdata.data;

/** Pace data type with 1 required double pace field. */
class PaceDataType extends DataTypeImpl {
  /**
   * The unit is minutes per kilometer, so larger values mean slower. 0 is allowed.
   */
  public final DoubleField pace =
      new DoubleField(
          /* name= */ "pace",
          /* unit= */ "min/km",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 1000000.0);

  PaceDataType(String name) {
    super(name);
  }
}
