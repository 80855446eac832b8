package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.DataMap;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;
import com.google.android.libraries.healthdata.internal.ValueExtractor;

import java.util.HashMap;
import java.util.Map;

/**
 * Internal type to hold the values of a single {@link DataPoint}, keyed by their
 * {@link com.google.android.libraries.healthdata.data.Field}.
 */
final class FieldValues {
  /**
   * This is the shared lookup for the single-value methods. The type needs exactly one required
   * field, no optional ones, and that field's class must equal clazz exactly. A wrong count and a
   * wrong class fail with separate messages.
   */
  private static Field getSingleRequiredField(DataType dataType, Class clazz) {
    long requiredFieldsCount = dataType.getRequiredFields().size();
    long optionalFieldsCount = dataType.getOptionalFields().size();
    boolean valid = requiredFieldsCount == 1 && optionalFieldsCount == 0;
    if (!valid) {
      throw new IllegalStateException(
          StringUtils.format(
              "Expected single required Field %s, but has %s required Fields and %s optional"
                  + " Fields",
              clazz.getSimpleName(), requiredFieldsCount, optionalFieldsCount));
    }
    Field requiredField = ValueExtractor.getOnlyElement(dataType.getRequiredFields());
    Preconditions.checkState(
        requiredField.getClass().equals(clazz),
        "The only required Field is not %s, but %s",
        clazz.getSimpleName(),
        requiredField.getClass().getSimpleName());
    return (Field) clazz.cast(requiredField);
  }

  /**
   * This requires exact membership in getAllowedValues, so a differently cased string fails.
   */
  private static void checkEnumValue(EnumField field, String value) {
    Preconditions.checkArgument(
        field.getAllowedValues().contains(value),
        "Invalid value: must be one of supported values: %s, but is %s",
        field.getAllowedValues(),
        value);
  }

  /**
   * There is one map per value kind, each keyed by the Field object. hasValue picks the map from
   * the field's class.
   */
  private final Map longValues = new HashMap();

  private final Map doubleValues = new HashMap();

  private final Map enumValues = new HashMap();

  private final Map stringValues = new HashMap();

  DataMap getDoubleValues() {
    return DataMap.copyOf(doubleValues);
  }

  DataMap getEnumValues() {
    return DataMap.copyOf(enumValues);
  }

  DataMap getLongValues() {
    return DataMap.copyOf(longValues);
  }

  DataMap getStringValues() {
    return DataMap.copyOf(stringValues);
  }

  /**
   * putAll merges, overwriting keys that are already present. No DataType membership, read-only or
   * range check applies here.
   */
  void putAllDoubleValues(Map doubleValues) {
    this.doubleValues.putAll(doubleValues);
  }

  void putAllEnumValues(Map enumValues) {
    this.enumValues.putAll(enumValues);
  }

  void putAllLongValues(Map longValues) {
    this.longValues.putAll(longValues);
  }

  void putAllStringValues(Map stringValues) {
    this.stringValues.putAll(stringValues);
  }

  /** Checks whether all the required numeric fields are set */
  void checkRequiredFieldsSet(DataType dataType) {
    // Only numeric required fields are checked. A required EnumField or StringField left unset
    // passes.
    for (Field field : dataType.getRequiredFields()) {
      if (field instanceof NumericField) {
        Preconditions.checkState(hasValue(field), "Required Field %s must be set", field.getName());
      }
    }
  }

  /**
   * This methods sets the given value for the only required double field of the data point
   * (using {@link com.google.android.libraries.healthdata.data.DoubleField}) ensuring that it is
   * writable and that the value is between the range limit of the field
   */
  void setDoubleValue(DataType dataType, double value) {
    // The shape check runs first, then read-only, then range. A type with the wrong shape fails
    // before the value is looked at.
    DoubleField doubleField = (DoubleField) getSingleRequiredField(dataType, DoubleField.class);
    Preconditions.checkArgument(
        !doubleField.isReadOnly(), "Field %s is read-only", doubleField);
    Validations.checkDoubleInRange(doubleField, value);
    doubleValues.put(doubleField, value);
  }

  /** Sets the given value for the given double field if the field has the correct constraints. */
  void setDoubleFieldValue(DataType dataType, DoubleField field, double value) {
    // Membership uses getAllFields, so optional fields may be set too, unlike with setDoubleValue.
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    Preconditions.checkArgument(!field.isReadOnly(), "Field %s is read-only", field);
    Validations.checkDoubleInRange(field, value);
    doubleValues.put(field, value);
  }

  /** Sets the given value for the data point's only field. */
  void putDoubleValue(DataType dataType, double value) {
    // This still needs the single-field shape but skips the read-only and range checks. It can
    // therefore fill energy even when that field is read-only.
    DoubleField doubleField = (DoubleField) getSingleRequiredField(dataType, DoubleField.class);
    doubleValues.put(doubleField, value);
  }

  /** Sets the given value for the given double field. */
  void putDoubleFieldValue(DataType dataType, DoubleField field, double value) {
    // This stores any double, including values outside the field's range.
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    doubleValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link EnumField} if it is the only
   * EnumField of the data point
   */
  void setEnumValue(DataType dataType, String value) {
    // The EnumField must be the type's only field, not merely its only EnumField.
    EnumField enumField = (EnumField) getSingleRequiredField(dataType, EnumField.class);
    Preconditions.checkArgument(
        !enumField.isReadOnly(), "Field %s is read-only", enumField);
    checkEnumValue(enumField, value);
    enumValues.put(enumField, value);
  }

  /**
   * Sets the given value for the given data point's {@link EnumField}
   */
  void setEnumFieldValue(DataType dataType, EnumField field, String value) {
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    Preconditions.checkArgument(!field.isReadOnly(), "Field %s is read-only", field);
    checkEnumValue(field, value);
    enumValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link EnumField}. The difference from the
   * previous method resides on that the validation for non read only and for supported values is
   * not performed.
   */
  void putEnumFieldValue(DataType dataType, EnumField field, String value) {
    // Only membership in the type is checked, so the value need not be one of the allowed values.
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    enumValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link LongField} if it is the only LongField
   * of the data point
   */
  void setLongValue(DataType dataType, long value) {
    // The LongField must be the type's sole field. CountDataType qualifies, and a value of 0 is
    // rejected by the range check.
    LongField longField = (LongField) getSingleRequiredField(dataType, LongField.class);
    Preconditions.checkArgument(
        !longField.isReadOnly(), "Field %s is read-only", longField);
    Validations.checkLongInRange(longField, value);
    longValues.put(longField, value);
  }

  /**
   * Sets the given value for the given data point's {@link LongField}
   */
  void setLongFieldValue(DataType dataType, LongField field, long value) {
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    Preconditions.checkArgument(!field.isReadOnly(), "Field %s is read-only", field);
    Validations.checkLongInRange(field, value);
    longValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link LongField} if it is the only LongField
   * of the data point. But the difference from the previous method resides on that the validation
   * for non read only and for the value range is not performed.
   */
  void putLongValue(DataType dataType, long value) {
    // The range check is skipped here, so a count of 0 is stored, though setLongValue would reject
    // it.
    LongField longField = (LongField) getSingleRequiredField(dataType, LongField.class);
    longValues.put(longField, value);
  }

  /**
   * Sets the given value for the given data point's {@link LongField}
   * but the difference from the previous method resides on that the validation
   * for non read only and for the value range is not performed.
   */
  void putLongFieldValue(DataType dataType, LongField field, long value) {
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    longValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link StringField} if it is the only
   * StringField of the data point. */
  void setStringValue(DataType dataType, String value) {
    // The StringField must be the type's sole field. No value check applies, so null is stored as
    // given.
    StringField stringField = (StringField) getSingleRequiredField(dataType, StringField.class);
    Preconditions.checkArgument(
        !stringField.isReadOnly(), "Field %s is read-only", stringField);
    stringValues.put(stringField, value);
  }

  /**
   * Sets the given value for the given data point's {@link StringField}. */
  void setStringFieldValue(DataType dataType, StringField field, String value) {
    // Membership and the read-only flag are enforced. Any string, including null, is stored.
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    Preconditions.checkArgument(!field.isReadOnly(), "Field %s is read-only", field);
    stringValues.put(field, value);
  }

  /**
   * Sets the given value for the given data point's {@link StringField}. Unlike the previous
   * methods, the read-only check is not performed.
   */
  void putStringFieldValue(DataType dataType, StringField field, String value) {
    Preconditions.checkArgument(
        dataType.getAllFields().contains(field), "Invalid field: %s", field);
    stringValues.put(field, value);
  }

  /**
   * Return True if the data point has a value for the provided field
   */
  boolean hasValue(Field field) {
    // A field of none of the four classes reports false rather than failing.
    if (field instanceof LongField) {
      return longValues.containsKey(field);
    }
    if (field instanceof DoubleField) {
      return doubleValues.containsKey(field);
    }
    if (field instanceof EnumField) {
      return enumValues.containsKey(field);
    }
    if (field instanceof StringField) {
      return stringValues.containsKey(field);
    }
    return false;
  }

  /** Checks that {@code value} may be put into {@code field}: it lies within the field's range. */
  static void putDouble(DoubleField field, Double value) {
    Validations.checkDoubleInRange(field, value);
  }

  /** Checks that {@code value} may be put into {@code field}: it lies within the field's range. */
  static void putLong(LongField field, Long value) {
    Validations.checkLongInRange(field, value);
  }

  FieldValues() {}
}
