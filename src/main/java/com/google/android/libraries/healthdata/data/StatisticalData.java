/*
 * Holds the result of aggregating one StatisticalDataType over a time window: start and end as
 * Instants and as LocalDateTimes, plus avg, min and max AggregatedValues. The Builder takes the
 * window from its inherited timeSpec and the three values from its setters, and one constructor
 * copies them. The other constructor receives the type name, epoch millis and local date-time
 * strings from a parcel and converts them through zzw. writeToParcel produces the eight fields
 * that path reads back.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;

/**
 * Statistical data is produced when data for specific statistical data types
 * are aggregated across provided data for a given time window.
 *
 */
public final class StatisticalData extends AbstractSafeParcelable
    implements AggregatedData<StatisticalDataType> {
  /**
   * Builds StatisticalData instances.
   */
  public static final class Builder
      extends AbstractAggregatedDataBuilder<
          StatisticalData.Builder, StatisticalDataType, StatisticalData> {
    /**
     * Each stays null unless its setter is called.
     */
    private AggregatedValue min;
    private AggregatedValue max;
    private AggregatedValue avg;

    Builder(StatisticalDataType dataType, StatisticalDataBuilderTag ignored) {
      super(dataType);
    }

    public Builder setAvg(AggregatedValue avg) {
      // Each setter passes the value to checkDataTypesMatch before storing it; a later call
      // replaces an earlier value.
      checkDataTypesMatch(avg);
      this.avg = avg;
      return this;
    }

    public Builder setMax(AggregatedValue max) {
      checkDataTypesMatch(max);
      this.max = max;
      return this;
    }

    public Builder setMin(AggregatedValue min) {
      checkDataTypesMatch(min);
      this.min = min;
      return this;
    }

    /**
     * Overrides the inherited hook that creates the instance from this builder's state.
     */
    @Override
    protected StatisticalData getBuiltInstance() {
      return new StatisticalData(this, null);
    }

    protected Builder getThis() {
      return this;
    }
  }

  /** Creates a new instance of StatisticalData.Builder */
  public static Builder builder(StatisticalDataType dataType) {
    return new Builder(dataType, null);
  }

  private final StatisticalDataType dataType;
  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;

  private final AggregatedValue min;

  private final AggregatedValue max;

  private final AggregatedValue avg;
  public static final Parcelable.Creator<StatisticalData> CREATOR = new StatisticalDataCreator();

  StatisticalData(
      String s,
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTime,
      String endLocalDateTime,
      AggregatedValue min,
      AggregatedValue max,
      AggregatedValue avg) {
    // The name is resolved through DataTypeHelper and cast, so a name of a non-statistical type
    // throws ClassCastException.
    dataType = (StatisticalDataType) DataTypeHelper.dataTypeFromName(s);
    startTime = zzw.zza(startTimeMillis);
    endTime = zzw.zza(endTimeMillis);
    this.startLocalDateTime = zzw.zzb(startLocalDateTime);
    this.endLocalDateTime = zzw.zzb(endLocalDateTime);
    this.min = min;
    this.max = max;
    this.avg = avg;
  }

  /**
   * The window comes from the timeSpec the builder inherits, so both the Instant and LocalDateTime
   * pairs are whatever it holds.
   */
  StatisticalData(Builder builder, StatisticalDataTag ignored) {
    dataType = builder.dataType;
    startTime = builder.timeSpec.getStartTime();
    endTime = builder.timeSpec.getEndTime();
    startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    min = builder.min;
    max = builder.max;
    avg = builder.avg;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StatisticalData)) {
      return false;
    } else {
      StatisticalData statisticaldata = (StatisticalData) obj;
      // Compares all eight fields, the same ones hashCode hashes, so equal objects share a hash.
      return StatisticalDataEquality.areEqual(startTime, statisticaldata.startTime) && StatisticalDataEquality.areEqual(endTime, statisticaldata.endTime) && StatisticalDataEquality.areEqual(dataType, statisticaldata.dataType) && StatisticalDataEquality.areEqual(startLocalDateTime, statisticaldata.startLocalDateTime) && StatisticalDataEquality.areEqual(endLocalDateTime, statisticaldata.endLocalDateTime) && StatisticalDataEquality.areEqual(min, statisticaldata.min) && StatisticalDataEquality.areEqual(max, statisticaldata.max) && StatisticalDataEquality.areEqual(avg, statisticaldata.avg);
    }
  }

  public AggregatedValue getAvg() {
    return avg;
  }

  @Override
  public StatisticalDataType getDataType() {
    return dataType;
  }

  @Override
  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  @Override
  public Instant getEndTime() {
    return endTime;
  }

  public AggregatedValue getMax() {
    return max;
  }

  public AggregatedValue getMin() {
    return min;
  }

  @Override
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  @Override
  public Instant getStartTime() {
    return startTime;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          dataType, startTime, endTime, startLocalDateTime, endLocalDateTime, min, max, avg
        });
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("Statistical ").append(dataType.getName()).append(" ");
    Object obj;
    // Each bound prints its Instant when set and falls back to its LocalDateTime, printing null if
    // both are null; output reads "Statistical <name> <start> - <end> (avg: ..., min: ..., max:
    // ...)".
    if (getStartTime() != null) {
      obj = getStartTime();
    } else {
      obj = getStartLocalDateTime();
    }
    stringbuilder.append(obj).append(" - ");
    if (getEndTime() != null) {
      obj = getEndTime();
    } else {
      obj = getEndLocalDateTime();
    }
    stringbuilder.append(obj).append(" (avg: ").append(getAvg()).append(", min: ").append(getMin()).append(", max: ").append(getMax()).append(")");
    return stringbuilder.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int j = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
    // Instants go out as epoch millis, so sub-millisecond precision is not kept; a null bound is
    // written as a null Long.
    Instant instant = startTime;
    Object obj = null;
    Long long1;
    if (instant != null) {
      long1 = Long.valueOf(instant.toEpochMilli());
    } else {
      long1 = null;
    }
    SafeParcelWriter.writeLongObject(parcel, 2, long1, false);
    SafeParcelWriter.writeLongObject(parcel, 3, endTime != null ? Long.valueOf(endTime.toEpochMilli()) : null, false);
    // Field ids: 1 name, 2 and 3 start and end millis, 4 to 6 min, max and avg, 7 and 8 the local
    // date-times as ISO text from toString.
    SafeParcelWriter.writeParcelable(parcel, 4, getMin(), i, false);
    SafeParcelWriter.writeParcelable(parcel, 5, getMax(), i, false);
    SafeParcelWriter.writeParcelable(parcel, 6, getAvg(), i, false);
    LocalDateTime localdatetime = startLocalDateTime;
    String s;
    if (localdatetime != null) {
      s = localdatetime.toString();
    } else {
      s = null;
    }
    SafeParcelWriter.writeString(parcel, 7, s, false);
    localdatetime = endLocalDateTime;
    // s is reset to null (obj is still null) so a missing end local date-time is not written with
    // the start's string.
    s = ((String) (obj));
    if (localdatetime != null) {
      s = localdatetime.toString();
    }
    SafeParcelWriter.writeString(parcel, 8, s, false);
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }

}
