/*
 * Holds aggregated statistics of one StatisticalDataType over a time range given either as
 * Instants or as LocalDateTimes. An instance is made in one of two ways: the Builder's state is
 * copied by the private constructor, or the package-private constructor rebuilds it from raw
 * values that StatisticalDataSetCreator read from a parcel. writeToParcel writes field ids 1–6 in
 * the same layout that the creator reads. The StatisticalData list travels as a single table
 * produced by ParcelableTableCodec, and it is decoded again with StatisticalData.CREATOR.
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
import java.util.Objects;

/** Represents a data set of aggregated statistics of one type of data. */
public final class StatisticalDataSet
    extends AbstractSafeParcelable
    implements DataSet<StatisticalDataType, StatisticalData> {

  /** Builder for {@link StatisticalDataSet}. */
  public static final class Builder
      extends AbstractDataSetBuilder<
          Builder, StatisticalData, StatisticalDataSet, StatisticalDataType> {
    /**
     * Package-private, so callers obtain a builder through the static builder(StatisticalDataType)
     * method.
     */
    Builder(StatisticalDataType dataType) {
      super(dataType);
    }

    @Override
    protected StatisticalDataSet getBuiltInstance() {
      // Passes this builder to the private constructor, which reads its dataType, timeSpec and
      // dataBuilder fields.
      return new StatisticalDataSet(this);
    }

    /**
     * Returns the concrete builder type so that setters inherited from the generic base can keep
     * chaining on Builder.
     */
    protected Builder getThis() {
      return this;
    }
  }

  public static Builder builder(StatisticalDataType dataType) {
    return new Builder(dataType);
  }

  private final StatisticalDataType dataType;
  /**
   * Usually only one of the two time pairs, Instant or LocalDateTime, is non-null; toString relies
   * on this by falling back to the local pair when the Instant is null.
   */
  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;
  private final List<StatisticalData> data;

  /** Constructs {@link StatisticalDataSet} from its Builder. */
  private StatisticalDataSet(Builder builder) {
    dataType = builder.dataType;
    startTime = builder.timeSpec.getStartTime();
    endTime = builder.timeSpec.getEndTime();
    startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    // Wrapping the list makes the one returned by getData read-only for callers.
    data = Collections.unmodifiableList(builder.dataBuilder.buildData());
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StatisticalDataSet)) {
      return false;
    }
    StatisticalDataSet other = (StatisticalDataSet) object;
    // Compares the same six fields that hashCode hashes, so equal sets always produce equal hash
    // codes.
    return Objects.equals(startTime, other.startTime)
        && Objects.equals(endTime, other.endTime)
        && Objects.equals(dataType, other.dataType)
        && Objects.equals(startLocalDateTime, other.startLocalDateTime)
        && Objects.equals(endLocalDateTime, other.endLocalDateTime)
        && Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {dataType, startTime, endTime, startLocalDateTime, endLocalDateTime, data});
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(getClass().getSimpleName());
    builder.append(" ");
    // Prints the Instant when it is present and otherwise the local date-time; if both are null,
    // the literal "null" is appended.
    final Object start = getStartTime() != null ? getStartTime() : getStartLocalDateTime();
    builder.append(start);
    builder.append(" - ");
    final Object end = getEndTime() != null ? getEndTime() : getEndLocalDateTime();
    builder.append(end);
    builder.append(" [");
    // A separator follows every element, including the last one, so two items print as "[a, b, ]"
    // and an empty list prints as "[]".
    data.stream().forEach(v -> builder.append(v).append(", "));
    return builder.append("]").toString();
  }

  public static final Parcelable.Creator<StatisticalDataSet> CREATOR = new StatisticalDataSetCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is ORed in before the nested table is written at id 6, so that nested write
    // receives it.
    flags |= Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
    int write = SafeParcelWriter.beginObjectHeader(dest);
    // dataType must be non-null here, because its name is read unconditionally and is what the
    // creator later resolves back into a type.
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    // Instants travel as epoch milliseconds, which drops sub-millisecond precision; for example,
    // an instant 1.5 ms after the epoch is written as 1.
    SafeParcelWriter.writeLongObject(dest, 2, startTime != null ? startTime.toEpochMilli() : null, false);
    SafeParcelWriter.writeLongObject(dest, 3, endTime != null ? endTime.toEpochMilli() : null, false);
    // LocalDateTimes are written as their toString text and converted back in the parcel
    // constructor.
    SafeParcelWriter.writeString(dest, 4, startLocalDateTime != null ? startLocalDateTime.toString() : null, false);
    SafeParcelWriter.writeString(dest, 5, endLocalDateTime != null ? endLocalDateTime.toString() : null, false);
    // The whole StatisticalData list is packed into one parcelable table at id 6.
    SafeParcelWriter.writeParcelable(dest, 6, ParcelableTableCodec.toTable(data), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, write);
  }

  /**
   * Called by StatisticalDataSetCreator with the raw parcel values. The cast throws
   * ClassCastException if the name resolves to a type that is not a StatisticalDataType.
   */
  StatisticalDataSet(String dataTypeName, Long startTime, Long endTime, String start, String end, DataListParcel data) {
    dataType = (StatisticalDataType) DataTypeHelper.dataTypeFromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTime);
    this.endTime = DateTimeConverter.toInstant(endTime);
    startLocalDateTime = DateTimeConverter.toLocalDateTime(start);
    endLocalDateTime = DateTimeConverter.toLocalDateTime(end);
    // Decodes each table row back into a StatisticalData with its CREATOR.
    this.data = ParcelableTableCodec.fromTable(data, StatisticalData.CREATOR);
  }

  /** Returns a list of aggregated data. */
  @Override
  public List<StatisticalData> getData() {
    return data;
  }
  
  /** Gets the data type of the data. */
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

  @Override
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  @Override
  public Instant getStartTime() {
    return startTime;
  }
}
