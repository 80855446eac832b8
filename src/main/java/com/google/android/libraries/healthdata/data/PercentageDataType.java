package com.google.android.libraries.healthdata.data;

/**
 * Percentage data type with 1 required double percentage field between 0 and 100.
 */
class PercentageDataType extends DataTypeImpl implements SampleDataType {
  /**
   * This uses a 0 to 100 scale: 45% is stored as 45.0, not 0.45.
   */
  public final DoubleField percentage =
      new DoubleField(
          /* name= */ "percentage",
          /* unit= */ "percentage",
          /* required= */ true,
          /* readOnly= */ false,
          /* minValue= */ 0.0,
          /* maxValue= */ 100.0);

  protected PercentageDataType(String name) {
    super(name);
  }
}
