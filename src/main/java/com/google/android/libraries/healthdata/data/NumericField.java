package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

/**
 * Base type for numeric fields of a {@link DataPoint} with a range of allowed values. It may be a
 * required field or an optional field.
 */
class NumericField<T extends Number> implements Field {
  private final String name;

  private final boolean required;

  private final Number minValue;

  private final Number maxValue;

  private final boolean readOnly;

  /**
   * Only the name is validated. The bounds and the readOnly flag are stored as given.
   */
  NumericField(
      String name, boolean required, boolean readOnly, Number minValue, Number maxValue) {
    Preconditions.checkArgument(!StringUtils.isNullOrEmpty(name), "Field name can not be null or empty");
    this.name = name;
    this.required = required;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.readOnly = readOnly;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (readOnly) {
      sb.append("Read only ");
    }
    // A writable required DoubleField named mass prints as "Required DoubleField mass". Read-only
    // fields get a "Read only " prefix.
    sb.append(true != required ? "Optional " : "Required ");
    sb.append(getClass().getSimpleName());
    sb.append(" ");
    sb.append(name);
    return sb.toString();
  }

  /**
   * Returns the max value allowed for this field.
   */
  public T getMaxValue() {
    // Unchecked cast: a bound stored as a Number of a different class than T fails only where the
    // caller uses it as T.
    return (T) maxValue;
  }

  /**
   * Returns the min value allowed for this field.
   */
  public T getMinValue() {
    return (T) minValue;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns if the field is read only.
   */
  @Override
  public boolean isReadOnly() {
    return readOnly;
  }

  /**
   * Returns if the field is required.
   */
  @Override
  public boolean isRequired() {
    return required;
  }
}
