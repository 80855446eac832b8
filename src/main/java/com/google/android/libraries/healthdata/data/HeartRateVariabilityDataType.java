package com.google.android.libraries.healthdata.data;

/** Heart rate variability data type with 1 required double heartRateVariability field. */
class HeartRateVariabilityDataType extends DataTypeImpl implements SampleDataType {
  /**
   * No min or max is passed here, unlike the other numeric types in this package.
   */
  public final DoubleField hrv =
      new DoubleField(
          /* name= */ "heartRateVariability",
          /* unit= */ "milliseconds",
          /* required= */ true);

  protected HeartRateVariabilityDataType(String name) {
    super(name);
  }
}
