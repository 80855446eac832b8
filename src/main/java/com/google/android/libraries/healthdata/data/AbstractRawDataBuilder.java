package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * Abstract base class for {@link RawData} builders.
 */
abstract class AbstractRawDataBuilder<B extends AbstractRawDataBuilder<B, D, T>,
    D extends
        RawData<
            T>,
    T extends DataType> {

  /**
   * Holds every value set through these setters. build checks the required fields against it.
   */
  protected final FieldValues fieldValueSetterHelper;
  protected final T dataType;

  protected DataOrigin dataOrigin;
  protected Instant updateTime;
  protected String uid;
  protected ZoneOffset zoneOffset;

  protected AbstractRawDataBuilder(T dataType) {
    // Defaults are origin all() and update time EPOCH. uid and zoneOffset stay null until set
    // once.
    this.dataOrigin = DataOrigin.all();
    this.updateTime = Instant.EPOCH;

    this.fieldValueSetterHelper = new FieldValues();
    this.dataType = dataType;
  }

  /**
   * Sets {@link DataOrigin}.
   */
  public B setDataOrigin(DataOrigin dataOrigin) {
    this.dataOrigin = dataOrigin;
    return getThis();
  }

  /**
   * Sets a double value for the {@link DataType} of this builder.
   */
  public B setDoubleValue(double doubleValue) {
    fieldValueSetterHelper.setDoubleValue(dataType, doubleValue);
    return getThis();
  }

  /**
   * Sets the {@link DoubleField} and the respective double value without the checked setter.
   */
  public B setDoubleValueUnchecked(DoubleField field, double value) {
    // Unchecked setters call the put methods of FieldValues directly instead of the set methods
    // the checked setters use.
    fieldValueSetterHelper.putDoubleFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets an enum value for the {@link DataType} of this builder.
   */
  public B setEnumValue(String enumValue) {
    fieldValueSetterHelper.setEnumValue(dataType, enumValue);
    return getThis();
  }

  /**
   * Sets the {@link EnumField} and the respective enum value as a string.
   */
  public B setEnumValue(EnumField field, String value) {
    fieldValueSetterHelper.setEnumFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets the {@link EnumField} and the respective enum value as a string without the checked
   * setter.
   */
  public B setEnumValueUnchecked(EnumField field, String value) {
    fieldValueSetterHelper.putEnumFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets a long value for the {@link DataType} of this builder.
   */
  public B setLongValue(long longValue) {
    fieldValueSetterHelper.setLongValue(dataType, longValue);
    return getThis();
  }

  /**
   * Sets the {@link LongField} and the respective long value.
   */
  public B setLongValue(LongField field, long value) {
    fieldValueSetterHelper.setLongFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets the {@link LongField} and the respective long value without the checked setter.
   */
  public B setLongValueUnchecked(LongField field, long value) {
    fieldValueSetterHelper.putLongFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets a string value for the {@link DataType} of this builder.
   */
  public B setStringValue(String stringValue) {
    fieldValueSetterHelper.setStringValue(dataType, stringValue);
    return getThis();
  }

  /**
   * Sets the {@link StringField} and the respective string value.
   */
  public B setStringValue(StringField field, String value) {
    fieldValueSetterHelper.setStringFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets the {@link StringField} and the respective string value without the checked setter.
   */
  public B setStringValueUnchecked(StringField field, String value) {
    fieldValueSetterHelper.putStringFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Sets uid. It can only be set once.
   */
  public B setUid(String uid) {
    // The state check runs first, so a second call fails even with an identical or invalid value.
    // A null or empty uid fails on first set.
    Preconditions.checkState(this.uid == null, "UID is read-only");
    Preconditions.checkArgument(!StringUtils.isNullOrEmpty(uid), "UID cannot be null or empty");
    this.uid = uid;
    return getThis();
  }

  /**
   * Sets update time.
   */
  public B setUpdateTime(Instant updateTime) {
    // Floor timestamps to the nearest ms
    this.updateTime = updateTime.truncatedTo(ChronoUnit.MILLIS);
    // The update time above is floored to milliseconds, so 12.345678 s becomes 12.345 s. A null
    // argument throws NullPointerException in truncatedTo.
    return getThis();
  }

  /**
   * Sets zone offset. It can only be set once.
   */
  public B setZoneOffset(ZoneOffset zoneOffset) {
    // Once a zone offset is set, any later call fails, even with the same offset. A null offset
    // fails on first set.
    Preconditions.checkState(this.zoneOffset == null, "ZoneOffset is read-only");
    Preconditions.checkArgument(zoneOffset != null, "ZoneOffset cannot be null");
    this.zoneOffset = zoneOffset;
    return getThis();
  }

  /**
   * Puts all entries of the given map into the double field values.
   */
  final AbstractRawDataBuilder mergeFieldValues(Map fieldValues) {
    fieldValueSetterHelper.putAllDoubleValues(fieldValues);
    return getThis();
  }

  /**
   * Puts all entries of the given map into the enum field values.
   */
  final AbstractRawDataBuilder mergeFieldValuesUnchecked(Map fieldValues) {
    fieldValueSetterHelper.putAllEnumValues(fieldValues);
    return getThis();
  }

  /**
   * Puts all entries of the given map into the long field values.
   */
  final AbstractRawDataBuilder mergeEnumFieldValues(Map fieldValues) {
    fieldValueSetterHelper.putAllLongValues(fieldValues);
    return getThis();
  }

  /**
   * Puts all entries of the given map into the string field values.
   */
  final AbstractRawDataBuilder mergeStringFieldValues(Map fieldValues) {
    fieldValueSetterHelper.putAllStringValues(fieldValues);
    return getThis();
  }

  /**
   * Called only from build, after every required field has been found set.
   */
  protected abstract D getBuiltInstance();

  /**
   * Returns this builder typed as the concrete subclass.
   *
   * @return Any subclass instance.
   */
  protected abstract B getThis();

  /**
   * Sets the {@link DoubleField} and the respective double value.
   */
  public B setDoubleValue(DoubleField field, double value) {
    fieldValueSetterHelper.setDoubleFieldValue(dataType, field, value);
    return getThis();
  }

  /**
   * Creates a new instance of {@link RawData}.
   */
  public D build() {
    // Check that all required fields have been set.
    FieldValues valueHelper = fieldValueSetterHelper;
    // Every required field of the data type must hold a value. The first missing one fails with
    // its name. Optional fields are not checked.
    for (Field field : dataType.getRequiredFields()) {
      Preconditions.checkStateWithFormat(
          valueHelper.hasValue(field), "Required Field %s must be set", field.getName());
    }
    return getBuiltInstance();
  }
}
