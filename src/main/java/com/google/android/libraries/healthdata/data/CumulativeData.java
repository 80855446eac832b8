/*
 * Represents one cumulative sample: a CumulativeDataType, a time span held as Instants and
 * LocalDateTimes, and an AggregatedValue total. The Builder gathers the data type, the inherited
 * time spec and the total, and getBuiltInstance copies them into a new instance.
 * CumulativeDataCreator decodes parcels into the field-based constructor. Parcel ids run 1 for the
 * type name, 2 and 3 for the millisecond bounds, 4 for the total, and 5 and 6 for the local
 * bounds. This order differs from CountDataSet and must match CumulativeDataCreator.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;

/** A single sample of cumulative data over a time interval. */
public final class CumulativeData extends AbstractSafeParcelable
    implements AggregatedData<CumulativeDataType> {

  private final CumulativeDataType dataType;

  private final Instant startTime;

  private final Instant endTime;

  private final AggregatedValue total;

  private final LocalDateTime startLocalDateTime;

  private final LocalDateTime endLocalDateTime;

  /** A builder for {@link CumulativeData}. */
  public static final class Builder extends
      AbstractAggregatedDataBuilder<Builder, CumulativeDataType, CumulativeData> {

    private AggregatedValue total;

    Builder(CumulativeDataType dataType, CumulativeDataBuilderTag tag) {
      super(dataType);
    }

    /**
     * The total is passed to the inherited checkDataTypesMatch before it is stored. A later call
     * replaces an earlier total.
     */
    public Builder setTotal(AggregatedValue total) {
      checkDataTypesMatch(total);
      this.total = total;
      return this;
    }

    @Override
    protected CumulativeData getBuiltInstance() {
      // Reads the builder's state at call time, so each call makes a new sample.
      return new CumulativeData(this, null);
    }

    @Override
    protected Builder getThis() {
      return this;
    }
  }

  /**
   * The Builder constructor is package-private, so this is how code outside the package gets one.
   */
  public static Builder builder(CumulativeDataType dataType) {
    return new Builder(dataType, null);
  }

  public static final Parcelable.Creator<CumulativeData> CREATOR = new CumulativeDataCreator();

  /**
   * total is still null here if setTotal was never called.
   */
  CumulativeData(Builder builder, CumulativeDataTag tag) {
    this.dataType = builder.dataType;
    this.startTime = builder.timeSpec.getStartTime();
    this.endTime = builder.timeSpec.getEndTime();
    this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    this.total = builder.total;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CumulativeData)) {
      return false;
    }
    CumulativeData otherCumulativeData = (CumulativeData) obj;
    // All six fields must match, each compared null-safely. hashCode combines the same six.
    return CumulativeDataObjects.equal(this.dataType, otherCumulativeData.dataType)
        && CumulativeDataObjects.equal(this.total, otherCumulativeData.total)
        && CumulativeDataObjects.equal(this.startTime, otherCumulativeData.startTime)
        && CumulativeDataObjects.equal(this.endTime, otherCumulativeData.endTime)
        && CumulativeDataObjects.equal(startLocalDateTime, otherCumulativeData.startLocalDateTime)
        && CumulativeDataObjects.equal(endLocalDateTime, otherCumulativeData.endLocalDateTime);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        dataType, startTime, endTime, startLocalDateTime, endLocalDateTime, total
    });
  }

  public String toString() {
    // Uses the Instant bounds when set, otherwise the local ones, and needs a non-null dataType.
    // The layout is "Cumulative <name> <start> - <end> (total: <value>)".
    return "Cumulative " + dataType.getName() + " "
        + (getStartTime() != null ? getStartTime() : getStartLocalDateTime())
        + " - " + (getEndTime() != null ? getEndTime() : getEndLocalDateTime())
        + " (total: " + getTotal() + ")";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
    // Bounds become epoch milliseconds and lose any sub-millisecond part. A null bound is written
    // as a null Long.
    SafeParcelWriter.writeLongObject(parcel, 2, startTime != null ? startTime.toEpochMilli() : null,
        false);
    SafeParcelWriter.writeLongObject(parcel, 3, endTime != null ? endTime.toEpochMilli() : null,
        false);
    // The total takes id 4, before the local bounds at 5 and 6. CumulativeDataCreator reads the
    // same ids.
    SafeParcelWriter.writeParcelable(parcel, 4, getTotal(), flags, false);
    SafeParcelWriter.writeString(parcel, 5,
        startLocalDateTime != null ? startLocalDateTime.toString() : null,
        false);
    SafeParcelWriter.writeString(parcel, 6, endLocalDateTime != null ? endLocalDateTime.toString()
        : null, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  CumulativeData(
      String dataTypeName,
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTime,
      String endLocalDateTime,
      AggregatedValue total) {
    // Throws ClassCastException when the name maps to a non-cumulative DataType. The other fields
    // are converted from their parcel forms.
    this.dataType = (CumulativeDataType) DataTypeHelper.dataTypeFromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTimeMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeMillis);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTime);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTime);
    this.total = total;
  }

  @Override
  public CumulativeDataType getDataType() {
    return this.dataType;
  }

  @Override
  public LocalDateTime getEndLocalDateTime() {
    return this.endLocalDateTime;
  }

  @Override
  public Instant getEndTime() {
    return this.endTime;
  }

  @Override
  public LocalDateTime getStartLocalDateTime() {
    return this.startLocalDateTime;
  }

  @Override
  public Instant getStartTime() {
    return this.startTime;
  }

  public AggregatedValue getTotal() {
    return this.total;
  }
}
