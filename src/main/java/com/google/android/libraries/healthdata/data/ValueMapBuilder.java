package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.DataMap;

/**
 * Collects the long and double values of an {@link AggregatedValue} or a {@link SeriesValue},
 * with the range and read-only checks of {@link FieldValues}.
 */
class ValueMapBuilder {
  private final FieldValues values = new FieldValues();

  /** Sets the value of the data type's only required double field. */
  void setDoubleValue(DataType dataType, double value) {
    values.setDoubleValue(dataType, value);
  }

  /** Sets the value of the data type's only required long field. */
  void setLongValue(DataType dataType, long value) {
    values.setLongValue(dataType, value);
  }

  /**
   * Sets a named double field, with the range and read-only checks of FieldValues.
   */
  void setDoubleValue(DataType dataType, DoubleField field, double value) {
    values.setDoubleFieldValue(dataType, field, value);
  }

  void setLongValue(DataType dataType, LongField field, long value) {
    values.setLongFieldValue(dataType, field, value);
  }

  /** Fails if a required numeric field of the data type has no value. */
  void validate(DataType dataType) {
    values.checkRequiredFieldsSet(dataType);
  }

  /**
   * Nothing here calls validate. Callers must call it before building if missing required fields
   * should fail.
   */
  DataMap buildLongValues() {
    return values.getLongValues();
  }

  DataMap buildDoubleValues() {
    return values.getDoubleValues();
  }
}
