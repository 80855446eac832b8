package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;

/**
 * The field with <code>long</code> values.
 *
 */

public final class LongField extends zzv<Long> {

  /**
   * The unit of a particular type of <code>long</code> fields.
   */
  public @interface Type {
    /**
     * Unit names reported by getType.
     */
    String BEATS_PER_MIN = "beats/min";
    String COUNT = "count";
    String DATE_DAY = "day";
    String DATE_MONTH = "month";
    String DATE_YEAR = "year";
    String MILLISECONDS = "ms";
  }

  private final String type;

  public LongField(String name, @Type String type, boolean nonZero) {
    // The one-argument flag is passed as nonZero, and the field is not null-okay.
    this(name, type, nonZero, false);
  }

  LongField(String name, @Type String type, boolean nullOkay, long minValue, long maxValue) {
    // A bounded field is never nonZero; the range check covers its values.
    this(name, type, nullOkay, false, minValue, maxValue);
  }

  LongField(String name, @Type String type, boolean nullOkay, boolean nonZero) {
    // Unbounded range using the full long range.
    this(name, type, nullOkay, nonZero, Long.MIN_VALUE, Long.MAX_VALUE);
  }

  LongField(
      String name,
      @Type String type,
      boolean nullOkay,
      boolean nonZero,
      long minValue,
      long maxValue) {
    super(name, nullOkay, nonZero, minValue, maxValue);
    // Requires a strictly increasing range; equal bounds are rejected.
    Preconditions.checkArgument(minValue < maxValue, "minValue must be less than maxValue");
    this.type = type;
  }

  /**
   * Returns the unit of the field.
   */
  public @Type String getType() {
    return type;
  }

  @Override
  public String toString() {
    return super.toString() + " (" + type + ")";
  }
}
