/*
 * Holds an optional start and end for a query, each given both as an Instant and as a
 * LocalDateTime. Instances come from the Builder or from TimeSpecCreator, which reads back what
 * writeToParcel writes under ids 1 to 4. equals and hashCode compare the same four fields, so
 * specs that survive a round trip stay equal when their instants have no sub-millisecond part.
 * isOpenEnded reports whether either pair lacks a bound.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Holds time properties for a data query.
 */
public class TimeSpec extends AbstractSafeParcelable {

  public static final Parcelable.Creator<TimeSpec> CREATOR = new TimeSpecCreator();

  private final Instant startTime;
  private final Instant endTime;
  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;

  // The marker parameter only distinguishes the constructor used by the builder.
  TimeSpec(Builder builder, TimeSpecMarker marker) {
    // Copies the builder's four values, any of which may be null.
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.startLocalDateTime = builder.startLocalDateTime;
    this.endLocalDateTime = builder.endLocalDateTime;
  }

  /**
   * Used by TimeSpecCreator with epoch milliseconds and date-time strings read from a parcel.
   */
  TimeSpec(
      Long startTimeMillis,
      Long endTimeMillis,
      String startLocalDateTime,
      String endLocalDateTime) {
    this.startTime = DateTimeConverter.toInstant(startTimeMillis);
    this.endTime = DateTimeConverter.toInstant(endTimeMillis);
    this.startLocalDateTime = DateTimeConverter.toLocalDateTime(startLocalDateTime);
    this.endLocalDateTime = DateTimeConverter.toLocalDateTime(endLocalDateTime);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TimeSpec)) {
      return false;
    }
    TimeSpec other = (TimeSpec) object;
    // Each field is compared with a null-safe check, so two specs that both lack a bound still
    // count as equal.
    return TimeSpecEquals.areEqual(startTime, other.startTime)
        && TimeSpecEquals.areEqual(endTime, other.endTime)
        && TimeSpecEquals.areEqual(startLocalDateTime, other.startLocalDateTime)
        && TimeSpecEquals.areEqual(endLocalDateTime, other.endLocalDateTime);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts null entries and uses the same four fields as equals.
    return Arrays.hashCode(
        new Object[] {startTime, endTime, startLocalDateTime, endLocalDateTime});
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    Instant startTime = this.startTime;
    // Instants are sent as epoch milliseconds, so any finer precision is lost on the round trip.
    // With the final false, a null is left out of the parcel and the reader keeps its null
    // default.
    SafeParcelWriter.writeLongObject(
        out, 1, startTime == null ? null : Long.valueOf(startTime.toEpochMilli()), false);
    Instant endTime = this.endTime;
    SafeParcelWriter.writeLongObject(
        out, 2, endTime == null ? null : Long.valueOf(endTime.toEpochMilli()), false);
    LocalDateTime startLocalDateTime = this.startLocalDateTime;
    // Local date-times are sent as their ISO text from toString.
    SafeParcelWriter.writeString(
        out, 3, startLocalDateTime != null ? startLocalDateTime.toString() : null, false);
    LocalDateTime endLocalDateTime = this.endLocalDateTime;
    SafeParcelWriter.writeString(
        out, 4, endLocalDateTime != null ? endLocalDateTime.toString() : null, false);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }

  /**
   * Creates a new builder for {@link TimeSpec}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns end {@link LocalDateTime} of query or {@code null}
   */
  @Pure
  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  /**
   * Gets end {@link Instant} or null.
   */
  @Pure
  public Instant getEndTime() {
    return endTime;
  }

  /**
   * Returns start {@link LocalDateTime} of query or {@code null}
   */
  @Pure
  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  /**
   * Gets start {@link Instant} or null.
   */
  @Pure
  public Instant getStartTime() {
    return startTime;
  }

  /**
   * Returns true when this {@link TimeSpec} represents an open-ended data query.
   */
  public boolean isOpenEnded() {
    // Bounded when both local date-times are set, or failing that when both instants are set; for
    // example, two instants with no local times give false, while a start instant alone gives
    // true.
    return (startLocalDateTime == null || endLocalDateTime == null)
        ? (startTime == null || endTime == null)
        : false;
  }

  /**
   * A builder for {@link TimeSpec}
   */
  public static final class Builder extends AbstractTimeSpecBuilder<Builder, TimeSpec> {

    protected Builder getThis() {
      return this;
    }

    @Override
    protected TimeSpec getBuiltInstance() {
      // The marker argument is null; it only selects this constructor.
      return new TimeSpec(this, null);
    }
  }
}
