package com.google.android.libraries.healthdata.data;

/** Data type to count events in an interval with 1 required long count field. */
class CountDataType extends DataTypeImpl implements IntervalDataType {
  /**
   * The minimum is 1, so an interval with zero events fails the range check in setLongValue.
   */
  public final LongField count =
      new LongField(
          /* name= */ "count",
          /* unit= */ "count",
          /* required= */ true,
          /* minValue= */ 1L,
          /* maxValue= */ 1000000L);

  CountDataType(String name) {
    super(name);
  }
}
