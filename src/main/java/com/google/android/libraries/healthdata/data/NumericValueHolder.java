package com.google.android.libraries.healthdata.data;

import java.util.Map;

/**
 * Interface specifying that this class has numeric values.
 */
public interface NumericValueHolder {

  /** Returns the {@link DataType} of this class. */
  DataType getDataType();

  /** Returns <code>true</code> if the field is set. */
  boolean isFieldSet(Field field);

  // Double fields

  /** Returns the double value for the given field, or <code>null</code> if it's not set. */
  Double getDoubleValue(DoubleField doubleField);

  /** Returns the unambiguous double value for the data point that may contain only one value. */
  Double getDoubleValue();

  /** Returns the map of double values corresponding to all set fields. */
  Map<DoubleField, Double> getDoubleValues();

  // Long fields

  /** Returns the long value for the given field, or <code>null</code> if it's not set. */
  Long getLongValue(LongField longField);

  /** Returns the unambiguous long value for the data point that may contain only one value. */
  Long getLongValue();

  /** Returns the map of long values corresponding to all set fields. */
  Map<LongField, Long> getLongValues();
}
