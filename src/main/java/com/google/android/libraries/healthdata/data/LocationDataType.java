package com.google.android.libraries.healthdata.data;

/** WGS84 coordinates data type with 2 double coordinate fields and 2 optional data fields. */
class LocationDataType extends DataTypeImpl {
  /**
   * Latitude and longitude are required. Altitude and accuracy are optional, so
   * checkRequiredFieldsSet insists only on the first two.
   */
  public final DoubleField latitude =
      new DoubleField(
          /* name= */ "latitude",
          /* unit= */ "degrees",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ -90.0,
          /* maxValue= */ 90.0);
  public final DoubleField longitude =
      new DoubleField(
          /* name= */ "longitude",
          /* unit= */ "degrees",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ -180.0,
          /* maxValue= */ 180.0);
  /**
   * Altitude may be negative, down to -100000 meters. Accuracy below must be at least 0.
   */
  public final DoubleField altitude =
      new DoubleField(
          /* name= */ "altitude",
          /* unit= */ "meters",
          /* required= */ false,
          /* readOnly= */ false,
          /* minValue= */ -100000.0,
          /* maxValue= */ 100000.0);
  public final DoubleField accuracy =
      new DoubleField(
          /* name= */ "accuracy",
          /* unit= */ "meters",
          /* required= */ false,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 10000.0);

  LocationDataType(String name) {
    super(name);
  }
}
