package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A collection of SeriesData points that was returned in a single read.
 *
 * @see SeriesReadSpec
 */
public final class SeriesDataSet
    extends AbstractSafeParcelable
    implements DataSet<SeriesDataType, SeriesData> {

  private final SeriesDataType dataType;
  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;
  private final List data;

  private final String pageToken;

  SeriesDataSet(
      String dataTypeName,
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTime,
      String endLocalDateTime,
      String pageToken,
      List data) {
    // Throws IllegalArgumentException when the parceled name is not one of the registered series
    // types, so an unknown type fails here instead of yielding a null data type.
    this.dataType = SeriesDataTypes.fromName(dataTypeName);
    // The epoch-millisecond fields are boxed Longs because either end may be absent; the writer
    // sends null when the instant was never set.
    this.startTime = zzw.zza(startTimeMillis);
    this.endTime = zzw.zza(endTimeMillis);
    // Local date-times arrive in their toString form and are parsed back here, the reverse of
    // fields 6 and 7 in writeToParcel.
    this.startLocalDateTime = zzw.zzb(startLocalDateTime);
    this.endLocalDateTime = zzw.zzb(endLocalDateTime);
    this.pageToken = pageToken;
    // Wraps the list rather than copying it, so the caller must not keep mutating the list it
    // passed in.
    this.data = Collections.unmodifiableList(data);
  }

  SeriesDataSet(Builder builder) {
    this.dataType = builder.dataType;
    this.startTime = builder.timeSpec.getStartTime();
    this.endTime = builder.timeSpec.getEndTime();
    this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
    this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
    // Read through the static accessor because pageToken is private to the nested Builder.
    this.pageToken = Builder.pageTokenOf(builder);
    // Only the builder's collected data is wrapped; later changes to the builder do not replace
    // this list reference.
    this.data = Collections.unmodifiableList(builder.dataBuilder.zzg());
  }

  /** Creator required for class implementing {@link SafeParcelable}. */
  public static final Parcelable.Creator<SeriesDataSet> CREATOR = new SeriesDataSetCreator();

  /** Returns a builder for SeriesDataSet objects given the data type. */
  public static Builder builder(SeriesDataType dataType) {
    return new Builder(dataType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof SeriesDataSet)) return false;

    SeriesDataSet that = (SeriesDataSet) o;
    // Compares every field that hashCode hashes, keeping the equals and hashCode contract; null
    // fields compare equal only to null.
    return SeriesDataSetEquality.equal(startTime, that.startTime)
        && SeriesDataSetEquality.equal(endTime, that.endTime)
        && SeriesDataSetEquality.equal(dataType, that.dataType)
        && SeriesDataSetEquality.equal(startLocalDateTime, that.startLocalDateTime)
        && SeriesDataSetEquality.equal(endLocalDateTime, that.endLocalDateTime)
        && SeriesDataSetEquality.equal(pageToken, that.pageToken)
        && SeriesDataSetEquality.equal(data, that.data);
  }

  /**
   * Hash code over the same fields that {@link #equals(Object)} compares.
   *
   * @see #equals(Object)
   */
  @Override
  public int hashCode() {
    // Arrays.hashCode accepts null elements, so datasets with only a local time range or only an
    // instant range still hash.
    return Arrays.hashCode(
        new Object[] {
          dataType,
          startTime,
          endTime,
          startLocalDateTime,
          endLocalDateTime,
          pageToken,
          data
        });
  }

  @Override
  public String toString(){
    StringBuilder stringBuilder = new StringBuilder(getClass().getSimpleName());
    stringBuilder.append(" ");
    // A dataset may carry either an instant range or a local range; the instant is preferred when
    // both are present.
    stringBuilder.append(
        getStartTime() != null ? getStartTime() : getStartLocalDateTime());
    stringBuilder.append(" - ");
    stringBuilder.append(getEndTime() != null ? getEndTime() : getEndLocalDateTime());
    stringBuilder.append(" [");
    // Each sample is followed by ", ", so a two-sample set prints as "[a, b, ]" and an empty one
    // as "[]".
    getData()
        .stream()
        .forEach(sample -> stringBuilder.append(sample).append(", "));
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Field numbers 1 to 7 must stay in step with SeriesDataSetCreator; the type travels by name
    // and is resolved again on read.
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    // Null is written when no instant start exists, which is why the reader field is a Long
    // object.
    SafeParcelWriter.writeLongObject(
        dest, 2, startTime != null ? Long.valueOf(startTime.toEpochMilli()) : null, false);
    SafeParcelWriter.writeLongObject(
        dest, 3, endTime != null ? Long.valueOf(endTime.toEpochMilli()) : null, false);
    SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
    SafeParcelWriter.writeTypedList(dest, 5, getData(), false);
    // Local date-times are sent as ISO text from toString so the receiver can parse them without a
    // time zone.
    SafeParcelWriter.writeString(
        dest, 6, startLocalDateTime != null ? startLocalDateTime.toString() : null, false);
    SafeParcelWriter.writeString(
        dest, 7, endLocalDateTime != null ? endLocalDateTime.toString() : null, false);
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

  /**
   * Returns the SeriesData instances that make up this SeriesDataSet.
   *
   * @return an unmodifiable {@code List<SeriesData>}
   */
  @Override
  public List<SeriesData> getData() {
    return data;
  }

  /** @return the data type of the samples making up this SeriesDataSet */
  @Override
  public SeriesDataType getDataType() {
    return dataType;
  }

  /** Returns the local end date time of this dataset. */
  @Override
  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  /** Returns the instant of the end of this SeriesDataSet. */
  @Override
  public Instant getEndTime() {
    return endTime;
  }

  /** Returns a token to be used to paginate through a large result set of data. */
  public String getPageToken() {
    return pageToken;
  }

  /** Returns the local start date time of this dataset. */
  @Override
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  /** Returns the instant of the beginning of this SeriesDataSet. */
  @Override
  public Instant getStartTime() {
    return startTime;
  }

  /** Builder used for constructing SeriesDataSet objects. */
  public static final class Builder
      extends AbstractDataSetBuilder<Builder, SeriesData, SeriesDataSet, SeriesDataType> {


    /** Use {@link SeriesDataSet#builder(SeriesDataType)}. */
    Builder(SeriesDataType dataType) {
      super(dataType);
    }

    /** Creates the SeriesDataSet from this builder's state. */
    @Override
    protected SeriesDataSet getBuiltInstance() {
      return new SeriesDataSet(this);
    }

    private String pageToken;

    protected Builder getThis() {
      return this;
    }

    /**
     * Sets the pageToken.
     *
     * @param pageToken a token to be used to paginate through a large result set of data
     */
    public Builder setPageToken(String pageToken) {
      this.pageToken = pageToken;
      return this;
    }

    /**
     * Lets the enclosing class read the private token without exposing a getter on the builder.
     */
    static String pageTokenOf(Builder input) {
      return input.pageToken;
    }
  }
}
