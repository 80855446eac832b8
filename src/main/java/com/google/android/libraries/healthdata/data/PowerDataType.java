package com.google.android.libraries.healthdata.data;

/** Power data type with 1 required double power field. */
class PowerDataType extends DataTypeImpl {
  /**
   * The 0 to 100000 watt range is enforced only by the set methods, not the put methods.
   */
  public final DoubleField power =
      new DoubleField(
          /* name= */ "power",
          /* unit= */ "watts",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 100000.0);

  PowerDataType(String name) {
    super(name);
  }
}
