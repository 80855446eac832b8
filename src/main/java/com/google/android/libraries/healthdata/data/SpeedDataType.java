package com.google.android.libraries.healthdata.data;

/** Speed data type with 1 required double speed field. */
class SpeedDataType extends DataTypeImpl {
  /**
   * Speed cannot be negative. The range is 0 to 1000000 meters per second.
   */
  public final DoubleField speed =
      new DoubleField(
          /* name= */ "speed",
          /* unit= */ "meters/sec",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 1000000.0);

  SpeedDataType(String name) {
    super(name);
  }
}
