package com.google.android.libraries.healthdata.data;

/** Beats Per Minute data type with 1 required long field. */
class BeatsPerMinuteDataType extends DataTypeImpl {
  /**
   * The range is 1 to 300, so a value of 0 fails the range check.
   */
  public final LongField bpm =
      new LongField(
          /* name= */ "bpm",
          /* unit= */ "beats/min",
          /* required= */ true,
          /* minValue= */ 1L,
          /* maxValue= */ 300L);

  BeatsPerMinuteDataType(String name) {
    super(name);
  }
}
