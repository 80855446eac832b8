package com.google.android.libraries.healthdata.data;

/** Data type representing energy over an interval */
class EnergyDataType extends DataTypeImpl implements IntervalDataType {
  public final DoubleField energy;

  /**
   * readOnly is chosen per instance. When it is true, set methods reject writes, while put methods
   * still store a value.
   */
  EnergyDataType(
      String name,
      /* readOnly= */ boolean readOnly) {
    super(name);
    energy =
        new DoubleField(
            /* name= */ "energy",
            /* unit= */ "kcal",
            /* required= */ true,
            /* readOnly= */ readOnly,
            /* minValue= */ 0.0,
            /* maxValue= */ 1000000.0);
  }
}
