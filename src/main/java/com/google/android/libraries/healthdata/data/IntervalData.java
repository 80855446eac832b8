package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataMap;
import com.google.android.libraries.healthdata.internal.Preconditions;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Map;

/**
 * A {@link RawData} instance corresponding to an {@link IntervalDataType}, storing the user's data
 * values of a certain interval of time.
 */
public final class IntervalData extends AbstractSafeParcelable
    implements RawData<IntervalDataType>, NumericValueHolder, StringValueHolder, EnumValueHolder {
  /**
   * All instants are held at millisecond precision, so they survive the epoch-millis round trip
   * through a parcel unchanged.
   */
  private final IntervalDataType dataType;
  private final String uid;
  private final DataOrigin dataOrigin;
  /**
   * A null offset is kept distinct from an explicit one so that hasZoneOffset, equals and the
   * parcel can tell them apart.
   */
  private final ZoneOffset zoneOffset; // can be null for system default
  private final Instant updateTime;
  private final Instant startTime;
  private final Instant endTime;
  private final DataMap longValues;
  private final DataMap doubleValues;
  private final DataMap enumValues;
  private final DataMap stringValues;

  /**
   * Copies the builder's state; the start/end ordering check has already run in getBuiltInstance
   * before this is reached.
   */
  IntervalData(Builder builder) {
    this.dataType = builder.dataType;
    this.uid = builder.uid;
    this.dataOrigin = builder.dataOrigin;
    this.zoneOffset = builder.zoneOffset; // can be null for system default
    this.updateTime = builder.updateTime;
    this.startTime = Builder.startTimeOf(builder);
    this.endTime = Builder.endTimeOf(builder);

    this.longValues = builder.fieldValueSetterHelper.getLongValues();
    this.doubleValues = builder.fieldValueSetterHelper.getDoubleValues();
    this.enumValues = builder.fieldValueSetterHelper.getEnumValues();
    this.stringValues = builder.fieldValueSetterHelper.getStringValues();
  }

  /**
   * Parcel constructor used by IntervalDataCreator; it rebuilds the instance without the builder's
   * checks, so start/end ordering is not re-validated here.
   */
  IntervalData(
      String dataTypeName,
      String uid,
      DataOrigin dataOrigin,
      Integer zoneOffsetTotalSeconds,
      long updateTimeEpochMillis,
      long startTimeEpochMillis,
      long endTimeEpochMillis,
      Bundle longValuesBundle,
      Bundle doubleValuesBundle,
      Bundle enumValuesBundle,
      Bundle stringValuesBundle) {
    this.dataType = IntervalDataTypes.fromName(dataTypeName);
    this.uid = uid;
    this.dataOrigin = dataOrigin;
    // A missing offset field stays null rather than becoming the system default, keeping
    // hasZoneOffset false after a round trip.
    this.zoneOffset =
        zoneOffsetTotalSeconds == null ? null : ZoneOffset.ofTotalSeconds(zoneOffsetTotalSeconds);
    this.updateTime = DateTimeConverter.toInstant(updateTimeEpochMillis);
    this.startTime = DateTimeConverter.toInstant(startTimeEpochMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeEpochMillis);
    // Each value bundle is decoded against the data type resolved from the same name, so the
    // fields a bundle yields follow that type.
    this.longValues =
        DataValueHelper.longMapFromBundle(IntervalDataTypes.fromName(dataTypeName), longValuesBundle);
    this.doubleValues = DataValueHelper.doubleMapFromBundle(
        IntervalDataTypes.fromName(dataTypeName), doubleValuesBundle);
    this.enumValues =
        DataValueHelper.enumMapFromBundle(IntervalDataTypes.fromName(dataTypeName), enumValuesBundle);
    this.stringValues = DataValueHelper.stringMapFromBundle(
        IntervalDataTypes.fromName(dataTypeName), stringValuesBundle);
  }

  /**
   * Creates a new {@link Builder} instance for {@link IntervalData}, using the given {@link
   * IntervalDataType}.
   */
  public static Builder builder(IntervalDataType dataType) {
    return new Builder(dataType);
  }

  /**
   * Returns the {@link IntervalDataType} which identifies the type of the data modeled by the
   * {@link IntervalData} instance.
   */
  @Override
  public IntervalDataType getDataType() {
    return dataType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntervalData)) {
      return false;
    }
    IntervalData that = (IntervalData) o;
    // Timestamps are compared first; they are the fields most likely to differ between two records
    // of one type.
    return IntervalDataObjects.equal(this.updateTime, that.updateTime)
        && IntervalDataObjects.equal(this.startTime, that.startTime)
        && IntervalDataObjects.equal(this.endTime, that.endTime)
        && IntervalDataObjects.equal(this.dataType, that.dataType)
        && IntervalDataObjects.equal(this.uid, that.uid)
        && IntervalDataObjects.equal(this.dataOrigin, that.dataOrigin)
        && IntervalDataObjects.equal(this.zoneOffset, that.zoneOffset)
        && IntervalDataObjects.equal(this.longValues, that.longValues)
        && IntervalDataObjects.equal(this.doubleValues, that.doubleValues)
        && IntervalDataObjects.equal(this.enumValues, that.enumValues)
        && IntervalDataObjects.equal(this.stringValues, that.stringValues);
  }

  @Override
  public int hashCode() {
    // Holds the same fields as equals, so equal instances produce equal hashes.
    return Arrays.hashCode(new Object[] {dataType, uid, dataOrigin, updateTime, startTime, endTime,
        zoneOffset, longValues, doubleValues, enumValues, stringValues});
  }

  /**
   * Returns an empty string for unset fields so toString can append every declared field without
   * checking it first.
   */
  private java.lang.String describeField(com.google.android.libraries.healthdata.data.Field field) {
    if (!isFieldSet(field)) {
      return "";
    }
    String s = field.getName() + " = ";
    if (field instanceof LongField) {
      s += longValues.get(field);
    } else if (field instanceof DoubleField) {
      s += doubleValues.get(field);
    } else if (field instanceof EnumField) {
      s += enumValues.get(field);
    } else if (field instanceof StringField) {
      s += stringValues.get(field);
    }
    return s + ", ";
  }

  /**
   * Creates a new {@link Builder} instance from the current instance with all of its values
   * filled.
   */
  public Builder toBuilder() {
    // Start and end are re-truncated by the setters, which is harmless because they already hold
    // whole milliseconds.
    Builder builder =
        builder(getDataType())
            .setStartTime(getStartTime())
            .setEndTime(getEndTime())
            .setDataOrigin(getDataOrigin())
            .setDoubleValues(getDoubleValues())
            .setLongValues(getLongValues())
            .setEnumValues(getEnumValues())
            .setStringValues(getStringValues());
    // uid and zone offset are copied only when present, so an unset value stays unset in the
    // rebuilt instance.
    if (uid != null) {
      builder.setUid(getUid());
    }
    if (zoneOffset != null) {
      builder.setZoneOffset(zoneOffset);
    }
    return builder;
  }

  @Override
  public java.lang.String toString() {
    // getZoneOffset is used here, so an instance without a stored offset prints the current system
    // offset.
    StringBuilder builder = new StringBuilder(dataType.getName())
        .append(" ")
        .append(getStartTime())
        .append(" - ")
        .append(getEndTime())
        .append(" ")
        .append(getZoneOffset())
        .append(" (");
    dataType.getRequiredFields().stream().forEach(field -> builder.append(describeField(field)));
    dataType.getOptionalFields().stream().forEach(field -> builder.append(describeField(field)));
    // Removes the trailing ", " left by describeField; if no field is set, this instead deletes
    // the last two characters of the header text.
    builder.delete(builder.length() - 2, builder.length()); // remove last comma
    return builder.append(")").toString();
  }

  public static final Parcelable.Creator<IntervalData> CREATOR = new IntervalDataCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 to 11 must match the cases in IntervalDataCreator; renumbering one side without
    // the other breaks decoding.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    SafeParcelWriter.writeString(dest, 2, getUid(), false);
    SafeParcelWriter.writeParcelable(dest, 3, getDataOrigin(), flags, false);
    SafeParcelWriter.writeLongObject(dest, 4, updateTime.toEpochMilli(), false);
    SafeParcelWriter.writeLongObject(dest, 5, startTime.toEpochMilli(), false);
    SafeParcelWriter.writeLongObject(dest, 6, endTime.toEpochMilli(), false);
    SafeParcelWriter.writeBundle(
        dest, 7, DataValueHelper.toLongBundle(longValues), false);
    SafeParcelWriter.writeBundle(
        dest, 8, DataValueHelper.toDoubleBundle(doubleValues), false);
    SafeParcelWriter.writeBundle(dest, 9, DataValueHelper.toEnumBundle(enumValues), false);
    SafeParcelWriter.writeBundle(
        dest, 10, DataValueHelper.toStringBundle(stringValues), false);
    // Written as a nullable Integer so an absent offset reads back as null, not zero.
    SafeParcelWriter.writeIntegerObject(
        dest, 11, zoneOffset == null ? null : zoneOffset.getTotalSeconds(), false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  // Methods from the implemented interfaces

  /** Implements {@link RawData#getDataOrigin} */
  @Override
  public DataOrigin getDataOrigin() {
    return dataOrigin;
  }

  /** Implements {@link RawData#getDoubleValues} */
  @Override
  public Map<DoubleField, Double> getDoubleValues() {
    return doubleValues;
  }

  public Instant getEndTime() {
    return endTime;
  }

  /** Implements {@link RawData#getEnumValues} */
  @Override
  public Map<EnumField, String> getEnumValues() {
    return enumValues;
  }

  /** Implements {@link RawData#getLongValues} */
  @Override
  public Map<LongField, Long> getLongValues() {
    return longValues;
  }

  public Instant getStartTime() {
    return startTime;
  }

  /** Implements {@link RawData#getStringValues} */
  @Override
  public Map<StringField, String> getStringValues() {
    return stringValues;
  }

  /** Implements {@link RawData#getUid} */
  @Override
  public String getUid() {
    return uid;
  }

  /** Implements {@link RawData#getUpdateTime} */
  @Override
  public Instant getUpdateTime() {
    return updateTime;
  }

  /**
   * Distinguishes a recorded offset from the system-default fallback returned by getZoneOffset.
   */
  public boolean hasZoneOffset() {
    return zoneOffset != null;
  }

  /**
   * Field checker methods
   */

  @Override
  public boolean isFieldSet(com.google.android.libraries.healthdata.data.Field field) {
    if (field instanceof LongField) {
      return longValues.containsKey(field);
    } else if (field instanceof DoubleField) {
      return doubleValues.containsKey(field);
    } else if (field instanceof EnumField) {
      return enumValues.containsKey(field);
    } else if (field instanceof StringField) {
      return stringValues.containsKey(field);
    } else {
      // Any field that is not one of the four value kinds is reported as unset.
      return false;
    }
  }

  /**
   * Long field getter methods
   */

  /** Get the long typed value of a {@link LongField}. */
  @Override
  public Long getLongValue(LongField field) {
    return DataValueHelper.getLongValue(longValues, field);
  }

  /** Get the single long typed value of this {@link IntervalData} instance. */
  @Override
  public Long getLongValue() {
    // Checks the type's field kind before taking the single value, so the call fails rather than
    // returning a value of the wrong kind.
    Validations.checkSingleRequiredField(getDataType(), LongField.class);
    return DataValueHelper.getOnlyLong(longValues);
  }

  /**
   * Double field getter methods
   */

  /** Get the double typed value of a {@link DoubleField}. */
  @Override
  public Double getDoubleValue(DoubleField field) {
    return DataValueHelper.getDoubleValue(doubleValues, field);
  }

  /** Get the single double typed value of this {@link IntervalData} instance. */
  @Override
  public Double getDoubleValue() {
    Validations.checkSingleRequiredField(getDataType(), DoubleField.class);
    return DataValueHelper.getOnlyDouble(doubleValues);
  }

  /**
   * Enum field getter methods
   */

  /** Get the enum typed value of an {@link EnumField}. */
  @Override
  public String getEnumValue(EnumField field) {
    return DataValueHelper.getEnumValue(enumValues, field);
  }

  /** Get the single enum typed value of this {@link IntervalData} instance. */
  @Override
  public String getEnumValue() {
    Validations.checkSingleRequiredField(getDataType(), EnumField.class);
    return DataValueHelper.getOnlyEnum(enumValues);
  }

  /**
   * String field getter methods
   */

  /** Get the string typed value of a {@link StringField}. */
  @Override
  public String getStringValue(StringField field) {
    return DataValueHelper.getStringValue(stringValues, field);
  }

  /** Get the single string typed value of this {@link IntervalData} instance. */
  @Override
  public String getStringValue() {
    Validations.checkSingleRequiredField(getDataType(), StringField.class);
    return DataValueHelper.getOnlyString(stringValues);
  }


  /**
   * Returns the {@link ZoneOffset} where the data was recorded. If {@link #hasZoneOffset} returns
   * false, returns the current system default zone offset at the time this method is called.
   */
  @Override
  public ZoneOffset getZoneOffset() {
    // The fallback is computed on each call, so results can change with the device zone or with
    // daylight saving.
    return zoneOffset == null
        ? ZoneId.systemDefault().getRules().getOffset(Instant.now())
        : zoneOffset;
  }

  /**
   * Helper method to translate this {@link IntervalData} instance's start time to a
   * {@link LocalDateTime} instance using the current {@link #getZoneOffset()}.
   */
  public LocalDateTime getStartLocalDateTime() {
    // With no stored offset, the local time depends on when this is called; for example, 12:00Z
    // shows as 13:00 at +01:00 and 14:00 at +02:00.
    return getStartTime().atZone(getZoneOffset()).toLocalDateTime();
  }

  /**
   * Helper method to translate this {@link IntervalData} instance's end time to a
   * {@link LocalDateTime} instance using the current {@link #getZoneOffset()}.
   */
  public LocalDateTime getEndLocalDateTime() {
    return getEndTime().atZone(getZoneOffset()).toLocalDateTime();
  }

  /**
   * Helper method to translate this {@link IntervalData} instance's start time to a
   * {@link ZonedDateTime} instance using the current {@link #getZoneOffset()}.
   */
  public ZonedDateTime getStartZonedDateTime() {
    return getStartTime().atZone(getZoneOffset());
  }

  /**
   * Helper method to translate this {@link IntervalData} instance's end time to a
   * {@link ZonedDateTime} instance using the current {@link #getZoneOffset()}.
   */
  public ZonedDateTime getEndZonedDateTime() {
    return getEndTime().atZone(getZoneOffset());
  }

  /**
   * Builder for {@link IntervalData}.
   */
  public static final class Builder
      extends AbstractDataBuilder<Builder, IntervalData, IntervalDataType> {
    private Instant startTime;
    private Instant endTime;

    /**
     * Static accessors let IntervalData read the private start and end without exposing getters on
     * the builder.
     */
    static Instant startTimeOf(Builder builder) {
      return builder.startTime;
    }

    static Instant endTimeOf(Builder builder) {
      return builder.endTime;
    }

    Builder(IntervalDataType dataType) {
      super(dataType);
    }

    protected Builder getThis() {
      return this;
    }

    public Builder setStartTime(Instant value) {
      // Truncation drops sub-millisecond detail, so 10:00:00.0009Z is stored as 10:00:00Z.
      this.startTime = value.truncatedTo(ChronoUnit.MILLIS);
      return getThis();
    }

    public Builder setEndTime(Instant value) {
      this.endTime = value.truncatedTo(ChronoUnit.MILLIS);
      return getThis();
    }

    @Override
    protected IntervalData getBuiltInstance() {
      Preconditions.checkArgument(startTime != null, "startTime must be set");
      Preconditions.checkArgument(endTime != null, "endTime must be set");
      // Strictly before: an interval with equal start and end is rejected. The check runs after
      // truncation, so instants less than a millisecond apart also fail.
      Preconditions.checkArgument(
          startTime.isBefore(endTime),
          "startTime must be earlier than endTime");
      return new IntervalData(this);
    }
  }
}
