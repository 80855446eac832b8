/*
 * Carries the number of items of one data type counted over a time range, stored both as instants
 * and as local date-times, with the writer accepting null for each bound. The nested builder adds
 * the count to the data type and time spec held by its abstract base, and the private constructor
 * copies the four bounds out of that spec. For parcelling, instants become epoch milliseconds and
 * local date-times their ISO strings, and CountDataCreator feeds these back through the converting
 * package-private constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Objects;

/** Aggregated count of {@link DataType} items that meet a certain criteria. */
public final class CountData extends AbstractSafeParcelable implements AggregatedData<DataType> {

  /** Builder class for {@link CountData}. */
  public static final class Builder extends AbstractAggregatedDataBuilder<Builder, DataType, CountData> {
    /**
     * Stays 0 when setCount is never called; no range check is applied, so a negative count is
     * kept as given.
     */
    private int count;

    Builder(DataType dataType) {
      super(dataType);
    }

    /**
     * Sets the count of {@link DataType} items that meet a certain criteria.
     *
     * @param count Number of items.
     * @return Returns the builder.
     */
    public Builder setCount(int count) {
      this.count = count;
      return this;
    }

    @Override
    protected CountData getBuiltInstance() {
      return new CountData(this);
    }

    static int getCount(Builder builder) {
      return builder.count;
    }

    protected Builder getThis() {
      return this;
    }
  }

  /** Creates a new {@link Builder} for the supplied {@link DataType}. */
  public static Builder builder(DataType dataType) {
    return new Builder(dataType);
  }

  private final DataType dataType;

  private final Instant startTime;

  private final Instant endTime;

  private final LocalDateTime startLocalDateTime;

  private final LocalDateTime endLocalDateTime;

  private final int count;

  /**
   * Copies each bound out of the builder's time spec when build runs; these are immutable values,
   * so later use of the builder cannot change this instance.
   */
  private CountData(Builder builder) {
    this.dataType = builder.dataType;
    this.startTime = builder.timeSpec.getStartTime();
    this.endTime = builder.timeSpec.getEndTime();
    this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    this.count = Builder.getCount(builder);
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  @Override
  public Instant getStartTime() {
    return startTime;
  }

  @Override
  public Instant getEndTime() {
    return endTime;
  }

  @Override
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  @Override
  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  public int getCount() {
    return count;
  }

  public static final Parcelable.Creator<CountData> CREATOR = new CountDataCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    Instant startTimeVal = this.startTime;
    // Instants are written as nullable epoch-millisecond Longs, so a null bound is written as null
    // and precision below a millisecond is dropped; an instant 1.5 ms after the epoch is written
    // as 1.
    SafeParcelWriter.writeLongObject(
        dest, 2, startTimeVal != null ? Long.valueOf(startTimeVal.toEpochMilli()) : null, false);
    Instant endTimeVal = this.endTime;
    SafeParcelWriter.writeLongObject(
        dest, 3, endTimeVal != null ? Long.valueOf(endTimeVal.toEpochMilli()) : null, false);
    // Field id 4 holds the count even though it is written between the instants and the local
    // date-times; CountDataCreator matches on ids, not on write order.
    SafeParcelWriter.writeInt(dest, 4, getCount());
    LocalDateTime startLocalDateTimeVal = this.startLocalDateTime;
    // Local date-times are written as their toString text and turned back into values by
    // DateTimeConverter.toLocalDateTime in the package-private constructor.
    SafeParcelWriter.writeString(
        dest, 5, startLocalDateTimeVal != null ? startLocalDateTimeVal.toString() : null, false);
    LocalDateTime endLocalDateTimeVal = this.endLocalDateTime;
    SafeParcelWriter.writeString(
        dest, 6, endLocalDateTimeVal != null ? endLocalDateTimeVal.toString() : null, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CountData)) {
      return false;
    }
    CountData that = (CountData) obj;
    return (this.count == that.count)
        && Objects.equals(this.startTime, that.startTime)
        && Objects.equals(this.endTime, that.endTime)
        && Objects.equals(this.dataType, that.dataType)
        && Objects.equals(this.startLocalDateTime, that.startLocalDateTime)
        && Objects.equals(this.endLocalDateTime, that.endLocalDateTime);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          dataType, startTime, endTime, startLocalDateTime, endLocalDateTime, Integer.valueOf(count)
        });
  }

  /**
   * Used by CountDataCreator; it receives the parcel's primitive forms and converts each one
   * through DataTypeHelper or DateTimeConverter.
   */
  CountData(
      String dataTypeName,
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTimeString,
      String endLocalDateTimeString,
      int count) {
    this.dataType = DataTypeHelper.dataTypeFromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTimeMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeMillis);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTimeString);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTimeString);
    this.count = count;
  }

  @Override
  public String toString() {
    // Each bound prints its instant, falling back to the local date-time only when the instant is
    // null; a count of 3 with no instants prints "Count <name> <start local> - <end local> (count:
    // 3)".
    return "Count "
        + dataType.getName()
        + " "
        + (getStartTime() != null ? getStartTime() : getStartLocalDateTime())
        + " - "
        + (getEndTime() != null ? getEndTime() : getEndLocalDateTime())
        + " (count: "
        + getCount()
        + ")";
  }
}
