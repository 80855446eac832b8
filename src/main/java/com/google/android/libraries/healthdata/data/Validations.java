package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.ValueExtractor;

/** Utility class for checking validations. */
final class Validations {
  /**
   * Checks that the provided {@link DataType} has exactly one required {@link Field} of the given
   * class and no optional fields.
   */
  static void checkSingleRequiredField(DataType dataType, Class clazz) {
    // This passes only when the type has exactly one field overall and that field's class equals
    // clazz exactly. A subclass of clazz fails.
    Preconditions.checkState(
        dataType.getRequiredFields().size() == 1
            && dataType.getOptionalFields().isEmpty()
            && ValueExtractor.getOnlyElement(dataType.getRequiredFields())
                .getClass()
                .equals(clazz),
        "Expected DataType with single required %s, but found %s",
        clazz.getSimpleName(),
        dataType);
  }

  /**
   * Checks whether the given value is within the range of the {@link DoubleField}.
   *
   * @param field {@link DoubleField} value must be within its range limits.
   * @param value Value to be checked
   * @throws IllegalArgumentException When the value is not in the range limits.
   */
  static void checkDoubleInRange(DoubleField field, double value) {
    // Both bounds are inclusive. For percentage, 0.0 and 100.0 pass, while 100.01 fails. NaN fails
    // both comparisons and is rejected.
    double minValue = field.getMinValue().doubleValue();
    double maxValue = field.getMaxValue().doubleValue();
    Preconditions.checkArgument(
        (value >= minValue && value <= maxValue),
        "Invalid value: must be within range [%s, %s], but is %s",
        field.getMinValue(),
        field.getMaxValue(),
        value);
  }

  /**
   * Checks whether the given value is within the range of the {@link LongField}.
   *
   * @param field {@link LongField} value must be within its range limits.
   * @param value Value to be checked
   * @throws IllegalArgumentException When the value is not in the range limits.
   */
  static void checkLongInRange(LongField field, long value) {
    // Both bounds are inclusive. For bpm, 1 and 300 pass, while 0 and 301 fail.
    long minValue = field.getMinValue().longValue();
    long maxValue = field.getMaxValue().longValue();
    Preconditions.checkArgument(
        (value >= minValue && value <= maxValue),
        "Invalid value: must be within range [%s, %s], but is %s",
        field.getMinValue(),
        field.getMaxValue(),
        value);
  }
}
