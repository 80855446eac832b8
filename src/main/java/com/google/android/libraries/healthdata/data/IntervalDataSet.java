/*
 * Holds a page of IntervalData records for one interval data type, together with the queried time
 * range and an optional page token. The range is kept both as Instants and as LocalDateTimes, and
 * either pair can be null. The Builder fills them from its time spec, while the parcel constructor
 * rebuilds them from epoch millis and from text. writeToParcel and IntervalDataSetCreator share
 * field ids 1 to 7, so a change to one must be matched in the other.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataListParcel;
import com.google.android.libraries.healthdata.internal.ParcelableTableCodec;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IntervalDataSet extends AbstractSafeParcelable
    implements DataSet<IntervalDataType, IntervalData> {
  private final IntervalDataType dataType;
  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;
  private final String pageToken;
  private final List<IntervalData> data;

  IntervalDataSet(Builder builder) {
    this.dataType = builder.dataType;
    this.startTime = builder.timeSpec.getStartTime();
    this.endTime = builder.timeSpec.getEndTime();
    this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    this.pageToken = Builder.pageTokenOf(builder);
    // The built list is wrapped read-only, so callers of getData on a builder-made set cannot
    // change its contents.
    this.data = Collections.unmodifiableList(builder.dataBuilder.buildList());
  }

  /**
   * Returns a new {@link IntervalDataSet.Builder} instance for an {@link IntervalDataSet}.
   */
  public static Builder builder(IntervalDataType dataType) {
    return new Builder(dataType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntervalDataSet)) {
      return false;
    }
    IntervalDataSet that = (IntervalDataSet) o;
    // Two sets are equal only when the type, both forms of each bound, the page token and the
    // record lists all match. List equality compares records in order using IntervalData.equals.
    return IntervalDataSetObjects.equal(this.startTime, that.startTime)
        && IntervalDataSetObjects.equal(this.endTime, that.endTime)
        && IntervalDataSetObjects.equal(this.dataType, that.dataType)
        && IntervalDataSetObjects.equal(this.startLocalDateTime, that.startLocalDateTime)
        && IntervalDataSetObjects.equal(this.endLocalDateTime, that.endLocalDateTime)
        && IntervalDataSetObjects.equal(this.pageToken, that.pageToken)
        && IntervalDataSetObjects.equal(this.data, that.data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {dataType, startTime, endTime, startLocalDateTime,
        endLocalDateTime, pageToken, data});
  }

  @Override
  public String toString() {
    // Prints whichever form of each bound is present and prefers the Instant. For example, a set
    // with a null startTime shows its startLocalDateTime instead.
    StringBuilder builder = new StringBuilder(getClass().getSimpleName())
        .append(" ")
        .append(getStartTime() != null ? getStartTime() : getStartLocalDateTime())
        .append(" - ")
        .append(getEndTime() != null ? getEndTime() : getEndLocalDateTime())
        .append(" [");
    data.stream()
        .forEach(
            s -> builder.append(s).append(", "));
    return builder
        .append("]")
        .toString();
  }

  public static final Parcelable.Creator<IntervalDataSet> CREATOR =
      new IntervalDataSetCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adds the return-value flag to flags, and the widened flags are passed only to the nested
    // table write at id 5.
    flags |= PARCELABLE_WRITE_RETURN_VALUE;
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    // A null Instant is written as a null Long, so the reader can tell an absent bound apart from
    // epoch zero.
    SafeParcelWriter.writeLongObject(
        dest, 2, startTime != null ? startTime.toEpochMilli() : null, false);
    SafeParcelWriter.writeLongObject(
        dest, 3, endTime != null ? endTime.toEpochMilli() : null, false);
    SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
    // The records are packed into one table parcelable instead of being written one by one, and
    // the parcel constructor unpacks them with IntervalData.CREATOR.
    SafeParcelWriter.writeParcelable(
        dest, 5, ParcelableTableCodec.toTable(data), flags, false);
    // Local bounds travel as their LocalDateTime.toString text and are parsed back in the parcel
    // constructor.
    SafeParcelWriter.writeString(
        dest, 6, startLocalDateTime != null ? startLocalDateTime.toString() : null, false);
    SafeParcelWriter.writeString(
        dest, 7, endLocalDateTime != null ? endLocalDateTime.toString() : null, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * Called by IntervalDataSetCreator with the values it read by field id. Any argument stays null
   * when its id was absent from the parcel.
   */
  IntervalDataSet(
      String dataTypeName,
      Long startTimeEpochMillis,
      Long endTimeEpochMillis,
      String startLocalDateTimeString,
      String endLocalDateTimeString,
      String pageToken,
      DataListParcel dataTable) {
    this.dataType = IntervalDataTypes.fromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTimeEpochMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeEpochMillis);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTimeString);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTimeString);
    this.pageToken = pageToken;
    this.data = ParcelableTableCodec.fromTable(dataTable, IntervalData.CREATOR);
  }

  /** Implements {@link DataSet#getData} */
  @Override
  public List<IntervalData> getData() {
    return data;
  }

  /** Implements {@link DataSet#getDataType} */
  @Override
  public IntervalDataType getDataType() {
    return dataType;
  }

  /** Implements {@link DataSet#getEndLocalDateTime} */
  @Override
  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  /** Implements {@link DataSet#getEndTime} */
  @Override
  public Instant getEndTime() {
    return endTime;
  }

  /**
   * Returns the token given to the builder or read from id 4, or null when it is absent.
   */
  public String getPageToken() {
    return pageToken;
  }

  /** Implements {@link DataSet#getStartLocalDateTime} */
  @Override
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  /** Implements {@link DataSet#getStartTime} */
  @Override
  public Instant getStartTime() {
    return startTime;
  }

  /** Builder for {@link IntervalDataSet}. */
  public static final class Builder
      extends AbstractDataSetBuilder<Builder, IntervalData, IntervalDataSet, IntervalDataType> {

    /**
     * Optional, and stays null unless setPageToken is called.
     */
    private String pageToken;

    Builder(IntervalDataType dataType) {
      super(dataType);
    }

    protected Builder getThis() {
      return this;
    }

    /**
     * Static accessor that the IntervalDataSet constructor uses to read this private token.
     */
    static String pageTokenOf(Builder builder) {
      return builder.pageToken;
    }

    public Builder setPageToken(String value) {
      this.pageToken = value;
      return this;
    }

    @Override
    protected IntervalDataSet getBuiltInstance() {
      return new IntervalDataSet(this);
    }
  }
}
