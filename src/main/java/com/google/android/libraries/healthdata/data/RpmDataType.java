package com.google.android.libraries.healthdata.data;

/** Rpm data type with 1 required double rpm field. */
class RpmDataType extends DataTypeImpl {
  /**
   * The range 0 to 10000 applies only through the checking set methods. The put methods store any
   * value.
   */
  public final DoubleField rpm =
      new DoubleField(
          /* name= */ "rpm",
          /* unit= */ "count/min",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 10000.0);

  RpmDataType(String name) {
    super(name);
  }
}
