/*
 * Holds a set of cumulative rows that share one data type and one time span, and carries the set
 * across Android processes as a SafeParcelable. The span is given as Instants, as local
 * date-times, or both. Builder's getBuiltInstance passes the builder to the first constructor.
 * CumulativeDataSetCreator decodes a parcel into raw values for the second constructor.
 * writeToParcel and the creator must agree on field ids 1 to 6.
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

/**
 * A set of {@link CumulativeData}s with additional information about the service start and end time
 * associated with the all rows.
 */
public final class CumulativeDataSet extends AbstractSafeParcelable
    implements DataSet<CumulativeDataType, CumulativeData> {
  /**
   * Either the Instant or the LocalDateTime form of each bound may be null; equals, toString and
   * writeToParcel all accept a null value.
   */
  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;
  private final CumulativeDataType dataType;
  private final List data;

  CumulativeDataSet(
      Builder builder, CumulativeDataSetConstructorTag tag) {
    this.dataType = builder.dataType;
    this.startTime = builder.timeSpec.getStartTime();
    this.endTime = builder.timeSpec.getEndTime();
    this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    // The rows are wrapped unmodifiable, so callers of getData cannot add or remove rows through
    // it.
    this.data = Collections.unmodifiableList(builder.dataBuilder.buildData());
  }

  /** Returns a new {@link Builder} to construct a cumulative data set. */
  public static Builder builder(CumulativeDataType dataType) {
    // The Builder constructor gets null for its tag, and only the data type is passed on to
    // AbstractDataSetBuilder.
    return new Builder(dataType, null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CumulativeDataSet)) {
      return false;
    }
    CumulativeDataSet dataSet = (CumulativeDataSet) o;
    // Every field is compared null-safe, so two sets that both lack an Instant start still match
    // on that field. The same six values feed hashCode, which keeps equal sets at equal hash
    // codes.
    return CumulativeDataSetEquality.areEqual(this.startTime, dataSet.startTime)
        && CumulativeDataSetEquality.areEqual(this.endTime, dataSet.endTime)
        && CumulativeDataSetEquality.areEqual(this.getDataType(), dataSet.getDataType())
        && CumulativeDataSetEquality.areEqual(
            this.getStartLocalDateTime(), dataSet.getStartLocalDateTime())
        && CumulativeDataSetEquality.areEqual(
            this.getEndLocalDateTime(), dataSet.getEndLocalDateTime())
        && CumulativeDataSetEquality.areEqual(this.getData(), dataSet.getData());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          this.getDataType(),
          this.startTime,
          this.endTime,
          this.getStartLocalDateTime(),
          this.getEndLocalDateTime(),
          this.getData()
        });
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
    Instant start = this.getStartTime();
    // Each bound prints its Instant when present and otherwise its local date-time, which prints
    // as null if that is absent too.
    if (start != null) {
      builder.append(" ").append(start);
    } else {
      builder.append(" ").append(this.getStartLocalDateTime());
    }
    Instant end = this.getEndTime();
    if (end != null) {
      builder.append(" - ").append(end);
    } else {
      builder.append(" - ").append(this.getEndLocalDateTime());
    }
    builder.append(" [");
    // Every row is followed by a comma and a space inside the brackets.
    data.stream().forEach(data -> builder.append(data).append(", "));
    builder.append("]");
    return builder.toString();
  }

  /**
   * Android looks up this field by name to rebuild sets from a parcel.
   */
  public static final Parcelable.Creator<CumulativeDataSet> CREATOR = new CumulativeDataSetCreator();

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.dataType.getName(), false);
    Instant startTime = this.startTime;
    // toEpochMilli drops sub-millisecond digits, so an Instant 1.0005 seconds after the epoch is
    // written as 1000; a null bound is written as a null Long.
    Long startTimeEpochMs = startTime != null ? startTime.toEpochMilli() : null;
    SafeParcelWriter.writeLongObject(parcel, 2, startTimeEpochMs, false);
    Instant endTime = this.endTime;
    Long endTimeEpochMs = endTime != null ? endTime.toEpochMilli() : null;
    SafeParcelWriter.writeLongObject(parcel, 3, endTimeEpochMs, false);
    LocalDateTime startLocalTime = this.startLocalDateTime;
    // Local bounds travel as their ISO-8601 text from LocalDateTime.toString.
    String startLocalStr = startLocalTime != null ? startLocalTime.toString() : null;
    SafeParcelWriter.writeString(parcel, 4, startLocalStr, false);
    LocalDateTime endLocalTime = this.endLocalDateTime;
    String endLocalStr = endLocalTime != null ? endLocalTime.toString() : null;
    SafeParcelWriter.writeString(parcel, 5, endLocalStr, false);
    // Rows are encoded as a table through ParcelableTableCodec, and the second constructor decodes
    // that table with CumulativeData.CREATOR.
    SafeParcelWriter.writeParcelable(
        parcel, 6, ParcelableTableCodec.toTable(data), flags | PARCELABLE_WRITE_RETURN_VALUE, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /** Constructor for {@link CumulativeDataSetCreator}. */
  CumulativeDataSet(
      String dataTypeName,
      Long startTimeEpochMs,
      Long endTimeEpochMs,
      String startLocalDateTimeStr,
      String endLocalDateTimeStr,
      DataListParcel data) {
    // A name that resolves to a data type not implementing CumulativeDataType fails this cast with
    // ClassCastException.
    this.dataType = (CumulativeDataType) DataTypeHelper.dataTypeFromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTimeEpochMs);
    this.endTime = DateTimeConverter.toInstant(endTimeEpochMs);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTimeStr);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTimeStr);
    this.data = ParcelableTableCodec.fromTable(data, CumulativeData.CREATOR);
  }

  public static final class Builder
      extends AbstractDataSetBuilder<Builder, CumulativeData, CumulativeDataSet, CumulativeDataType>
  {
    Builder(CumulativeDataType dataType, CumulativeDataSetBuilderConstructorTag tag) {
      super(dataType);
    }

    @Override
    protected CumulativeDataSet getBuiltInstance() {
      // Hands the builder itself to the first constructor, which reads its dataType, timeSpec and
      // dataBuilder.
      return new CumulativeDataSet(this, null);
    }

    /**
     * Returns this, typed as the concrete Builder, for the generic base class.
     */
    protected Builder getThis() {
      return this;
    }
  }

  @Override
  public CumulativeDataType getDataType() {
    return this.dataType;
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

  @Override
  public List<CumulativeData> getData() {
    return data;
  }

}
