/*
 * Groups CountData samples under one DataType and one time span, keeping the span as Instants and
 * as LocalDateTimes; any of these bounds may be null, and toString and writeToParcel check for
 * that. Instances come from two paths. builder() returns a Builder whose getBuiltInstance feeds
 * the builder-based constructor. CountDataSetCreator decodes a SafeParcel and calls the
 * field-based constructor. writeToParcel and CountDataSetCreator must agree on field ids 1 to 6,
 * so a new field needs the same new id on both sides. equals and hashCode cover the same six
 * fields.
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
 * A list of {@link CountData} samples of the same {@link DataType} and with the same time
 * specification.
 */
public final class CountDataSet extends AbstractSafeParcelable
    implements DataSet<DataType, CountData> {

  private final DataType dataType;

  private final Instant startTime;

  private final Instant endTime;

  private final LocalDateTime startLocalDateTime;

  private final LocalDateTime endLocalDateTime;

  private final List<CountData> data;

  /**
   * A builder for {@link CountDataSet}.
   */
  public static final class Builder extends
      AbstractDataSetBuilder<Builder, CountData, CountDataSet, DataType> {

    Builder(DataType dataType, CountDataSetBuilderTag tag) {
      super(dataType);
    }

    @Override
    protected CountDataSet getBuiltInstance() {
      // Reads the builder's current timeSpec and dataBuilder, so each call makes a new set from
      // the state at that moment.
      return new CountDataSet(this, null);
    }

    @Override
    protected Builder getThis() {
      return this;
    }
  }

  /**
   * The Builder constructor is package-private, so code outside the package gets builders only
   * through here.
   */
  public static Builder builder(DataType dataType) {
    return new Builder(dataType, null);
  }

  public static final Parcelable.Creator<CountDataSet> CREATOR = new CountDataSetCreator();

  /**
   * The time bounds are read once here. The samples are wrapped with Collections.unmodifiableList,
   * so writes through getData on a builder-made set throw UnsupportedOperationException.
   */
  CountDataSet(Builder builder, CountDataSetTag tag) {
    dataType = builder.dataType;
    startTime = builder.timeSpec.getStartTime();
    endTime = builder.timeSpec.getEndTime();
    startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    data = Collections.unmodifiableList(builder.dataBuilder.toList());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CountDataSet)) {
      return false;
    }
    CountDataSet otherDataSet = (CountDataSet) obj;
    // Each field is compared null-safely. The sample lists are compared with List.equals, so the
    // same samples in another order make two sets unequal.
    return CountDataSetObjects.equal(startTime, otherDataSet.startTime)
        && CountDataSetObjects.equal(endTime, otherDataSet.endTime)
        && CountDataSetObjects.equal(this.dataType, otherDataSet.dataType)
        && CountDataSetObjects.equal(startLocalDateTime, otherDataSet.startLocalDateTime)
        && CountDataSetObjects.equal(endLocalDateTime, otherDataSet.endLocalDateTime)
        && CountDataSetObjects.equal(data, otherDataSet.data);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal sets get equal hash codes.
    return Arrays.hashCode(new Object[] { dataType, startTime, endTime, startLocalDateTime,
                        endLocalDateTime, data });
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
    builder.append(" ");
    // Prefers the Instant bound and falls back to the local one. If both are null, StringBuilder
    // appends the text "null".
    builder.append(getStartTime() != null ? getStartTime() : getStartLocalDateTime());
    builder.append(" - ");
    builder.append(getEndTime() != null ? getEndTime() : getEndLocalDateTime());
    builder.append(" [");
    // Every sample, the last included, is followed by ", ", so two samples print as "[a, b, ]".
    this.data.stream().forEach(item -> builder.append(item).append(", "));
    return builder.append("]").toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Sets the low bit of flags. Flags is passed on only to the nested table write for field 6.
    flags |= 1;
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // dataType must be non-null, since getName is called unconditionally. On read,
    // DataTypeHelper.dataTypeFromName turns the name back into a DataType.
    SafeParcelWriter.writeString(parcel, 1, this.dataType.getName(), false);
    Instant start = this.startTime;
    // toEpochMilli truncates to whole milliseconds, so 1,500,000 ns past a second is written as 1
    // ms past it. A null bound is written as a null Long.
    SafeParcelWriter.writeLongObject(parcel, 2,
        start != null ? Long.valueOf(start.toEpochMilli()) : null, false);
    Instant end = this.endTime;
    SafeParcelWriter.writeLongObject(parcel, 3,
        end != null ? Long.valueOf(end.toEpochMilli()) : null, false);
    LocalDateTime localDateTime = this.startLocalDateTime;
    // LocalDateTime.toString gives ISO-8601 text. The field-based constructor passes it back
    // through DateTimeConverter.toLocalDateTime.
    SafeParcelWriter.writeString(parcel, 4, localDateTime != null ? localDateTime.toString() : null, false);
    localDateTime = this.endLocalDateTime;
    SafeParcelWriter.writeString(parcel, 5, localDateTime != null ? localDateTime.toString() : null, false);
    // All samples go out as one table from ParcelableTableCodec.toTable and come back through
    // fromTable with CountData.CREATOR.
    SafeParcelWriter.writeParcelable(parcel, 6, ParcelableTableCodec.toTable(this.data), flags,
        false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  /**
   * Called by CountDataSetCreator, with each argument null when its field was absent from the
   * parcel. The list returned by fromTable is stored as it is, without the unmodifiable wrapper
   * the builder path adds.
   */
  CountDataSet(
      String dataTypeName,
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTime,
      String endLocalDateTime,
      DataListParcel dataListParcel) {
    this.dataType = DataTypeHelper.dataTypeFromName(dataTypeName);
    this.startTime = DateTimeConverter.toInstant(startTimeMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeMillis);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTime);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTime);
    this.data = ParcelableTableCodec.fromTable(dataListParcel, CountData.CREATOR);
  }

  @Override
  public List<CountData> getData() {
    return this.data;
  }

  @Override
  public DataType getDataType() {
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
}
