/*
 * Describes how a time range is split into groups: the range is a pair of Instants or a pair of
 * LocalDateTimes, and a group length is a standard duration or a zoned duration, optionally with a
 * ZoneId, scaled by a multiplier. Builder setters reject incompatible combinations as each value
 * is set, and getBuiltInstance checks the whole combination again. Instant times go with a
 * standard duration or with a zoned duration plus a ZoneId, while local times go only with a zoned
 * duration that has no ZoneId. Instances are parceled as ids 1–8 and rebuilt through the
 * package-private constructor, and toBuilder replays the fields in an order that passes the setter
 * checks.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.Preconditions;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Objects;

/** Specifies how to group time points into time-based groups. */
public final class TimeGroupSpec extends AbstractSafeParcelable {
  public static final Parcelable.Creator<TimeGroupSpec> CREATOR = new TimeGroupSpecCreator();

  /** Builder class for {@link TimeGroupSpec}. */
  public static final class Builder extends AbstractTimeSpecBuilder<Builder, TimeGroupSpec> {
    /**
     * Starts at 1; the duration fields use 0 to mean unset, and zoneId is null until the
     * two-argument setZonedDuration is called.
     */
    private int durationMultiplier;
    private int standardDuration;
    private int zonedDuration;
    private ZoneId zoneId;

    public Builder() {
      this.durationMultiplier = 1;
      this.standardDuration = 0;
      this.zonedDuration = 0;
    }

    /**
     * Builds an instance of TimeGroupSpec.
     */
    @Override
    protected TimeGroupSpec getBuiltInstance() {
      // With Instant times, a group length must exist: either a standard duration, or a zoned
      // duration together with a zone.
      if (isInstantTimePairSet()) {
        Preconditions.checkState(
            hasStandardDuration() || (hasZonedDuration() && zoneId != null),
            "Either StandardDuration or (ZonedDuration, ZoneId) pair must be set with"
             + " (startTime, endTime) pair");
      }
      // With local times, there must be a zoned duration and no zone, so a builder that has a
      // local pair but no duration fails here. When neither time pair is set, neither check runs.
      if (isLocalDateTimePairSet()) {
        Preconditions.checkState(
            hasZonedDuration() && zoneId == null,
            "ZonedDuration must be used with (startLocalDateTime, endLocalDateTime) pair");
      }
      return new TimeGroupSpec(this);
    }

    public TimeGroupSpec.Builder setDurationMultiplier(int durationMultiplier) {
      // A value of 0 or any negative value is rejected.
      Preconditions.checkArgument(durationMultiplier > 0, "Duration multiplier must be greater than 0");
      this.durationMultiplier = durationMultiplier;
      return this;
    }

    public TimeGroupSpec.Builder setStandardDuration(int standardDuration) {
      // Only 0 is rejected, because 0 is the unset marker that hasStandardDuration tests for.
      Preconditions.checkArgument(standardDuration != 0, "Duration cannot be UNDEFINED");

      checkLocalDateTimeNotSet("LocalDateTime must not be used with StandardDuration");
      // The two duration kinds exclude each other; whichever is set first blocks the other.
      Preconditions.checkState(!hasZonedDuration(), "ZonedDuration must not be used with StandardDuration");

      this.standardDuration = standardDuration;
      return this;
    }

    public TimeGroupSpec.Builder setZonedDuration(int zonedDuration) {
      Preconditions.checkArgument(zonedDuration != 0, "Duration cannot be UNDEFINED");

      // A zoned duration without a zone cannot be combined with Instant times that are already
      // set; the two-argument overload below allows it.
      checkInstantNotSet("Absolute time must not be used with ZonedDuration without ZoneId");
      Preconditions.checkState(!hasStandardDuration(), "StandardDuration must not be used with ZonedDuration");

      this.zonedDuration = zonedDuration;
      return this;
    }

    public TimeGroupSpec.Builder setZonedDuration(int zonedDuration, ZoneId zoneId) {
      Preconditions.checkArgument(zonedDuration != 0, "Duration cannot be UNDEFINED");

      // This overload attaches a zone, so instead of checking for Instant times it forbids
      // already-set LocalDateTimes.
      checkLocalDateTimeNotSet("LocalDateTime must not be used with ZoneId");
      Preconditions.checkState(!hasStandardDuration(), "StandardDuration must not be used with ZonedDuration");

      this.zonedDuration = zonedDuration;
      this.zoneId = zoneId;
      return this;
    }

    @Override
    public TimeGroupSpec.Builder setEndTime(Instant endTime) {
      // Mirrors the check in setZonedDuration(int): calling setZonedDuration(d) and then
      // setEndTime fails, just as the reverse order fails.
      Preconditions.checkState(
          zoneId != null || !hasZonedDuration(),
          "Absolute time must not be used with ZonedDuration without ZoneId");

      return super.setEndTime(endTime);
    }

    @Override
    public TimeGroupSpec.Builder setEndLocalDateTime(LocalDateTime endLocalDateTime) {
      // Local times are refused once a zone or a standard duration has been chosen.
      Preconditions.checkState(zoneId == null, "LocalDateTime must not be used with ZoneId");
      Preconditions.checkState(!hasStandardDuration(), "LocalDateTime must not be used with StandardDuration");

      return super.setEndLocalDateTime(endLocalDateTime);
    }

    @Override
    public TimeGroupSpec.Builder setStartTime(Instant startTime) {
      Preconditions.checkState(
          zoneId != null || !hasZonedDuration(),
          "Absolute time must not be used with ZonedDuration without ZoneId");

      return super.setStartTime(startTime);
    }

    @Override
    public TimeGroupSpec.Builder setStartLocalDateTime(LocalDateTime startLocalDateTime) {
      Preconditions.checkState(zoneId == null, "LocalDateTime must not be used with ZoneId");
      Preconditions.checkState(!hasStandardDuration(), "LocalDateTime must not be used with StandardDuration");

      return super.setStartLocalDateTime(startLocalDateTime);
    }

    protected TimeGroupSpec.Builder getThis() {
      return this;
    }

    /**
     * 0 is the unset marker for both duration kinds.
     */
    private final boolean hasStandardDuration() {
      return standardDuration != 0;
    }

    private final boolean hasZonedDuration() {
      return zonedDuration != 0;
    }
  }

  public static TimeGroupSpec.Builder builder() {
    return new TimeGroupSpec.Builder();
  }

  /** Instant at the beginning of the time group. */
  private final Instant startTime;
  /** Instant at the end of the time group. */
  private final Instant endTime;

  private final LocalDateTime startLocalDateTime;
  private final LocalDateTime endLocalDateTime;

  /** Multiplier of the duration, greater than 0. */
  private final int durationMultiplier;
  /** Standard duration of the group; 0 when unset. */
  private final int standardDuration;
  /** Zoned duration of the group; 0 when unset. */
  private final int zonedDuration;
  /** Zone used with the zoned duration, or null. */
  private final ZoneId zoneId;

  /** Constructs {@link TimeGroupSpec} from its Builder. */
  private TimeGroupSpec(TimeGroupSpec.Builder builder) {
    // The time fields come from the base builder; only the duration fields and the zone are
    // declared in Builder.
    startTime = builder.startTime;
    endTime = builder.endTime;
    startLocalDateTime = builder.startLocalDateTime;
    endLocalDateTime = builder.endLocalDateTime;
    durationMultiplier = builder.durationMultiplier;
    standardDuration = builder.standardDuration;
    zonedDuration = builder.zonedDuration;
    zoneId = builder.zoneId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TimeGroupSpec)) {
      return false;
    }
    TimeGroupSpec other = (TimeGroupSpec) object;
    // All eight fields take part in the comparison, matching the fields hashed by hashCode.
    return Objects.equals(startTime, other.startTime)
        && Objects.equals(endTime, other.endTime)
        && Objects.equals(startLocalDateTime, other.startLocalDateTime)
        && Objects.equals(endLocalDateTime, other.endLocalDateTime)
        && durationMultiplier == other.durationMultiplier
        && zonedDuration == other.zonedDuration
        && standardDuration == other.standardDuration
        && Objects.equals(zoneId, other.zoneId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        startTime, endTime, startLocalDateTime, endLocalDateTime, durationMultiplier,
        zonedDuration, standardDuration, zoneId});
  }

  /** Returns a new builder for mutating an instance of {@link TimeGroupSpec}. Preset to a copy. */
  public TimeGroupSpec.Builder toBuilder() {
    // The time fields are replayed before the durations. On the fresh builder the time setters
    // find no duration yet, and the duration setters then check against times that are already
    // present. For example, local times followed by setZonedDuration(d) pass, because that check
    // only looks for Instant times.
    TimeGroupSpec.Builder builder = builder();
    builder.setDurationMultiplier(getDurationMultiplier());
    if (startTime != null) {
      builder.setStartTime(startTime);
    }
    if (endTime != null) {
      builder.setEndTime(endTime);
    }
    if (startLocalDateTime != null) {
      builder.setStartLocalDateTime(startLocalDateTime);
    }
    if (endLocalDateTime != null) {
      builder.setEndLocalDateTime(endLocalDateTime);
    }
    if (getStandardDuration() != 0) {
      builder.setStandardDuration(getStandardDuration());
    }
    if (getZonedDuration() != 0) {
      // The overload is chosen by whether a zone is present, so the zone is restored only when the
      // original spec had one.
      if (zoneId != null) {
        builder.setZonedDuration(getZonedDuration(), zoneId);
      } else {
        builder.setZonedDuration(getZonedDuration());
      }
    }
    return builder;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int write = SafeParcelWriter.beginObjectHeader(dest);
    // Null times are written as null, and Instants lose precision below one millisecond. The three
    // ints at ids 5–7 are always written, with 0 for an unset duration.
    SafeParcelWriter.writeLongObject(dest, 1, startTime == null ? null : startTime.toEpochMilli(), false);
    SafeParcelWriter.writeLongObject(dest, 2, endTime == null ? null : endTime.toEpochMilli(), false);
    SafeParcelWriter.writeString(dest, 3, startLocalDateTime != null ? startLocalDateTime.toString() : null, false);
    SafeParcelWriter.writeString(dest, 4, endLocalDateTime != null ? endLocalDateTime.toString() : null, false);
    SafeParcelWriter.writeInt(dest, 5, getDurationMultiplier());
    SafeParcelWriter.writeInt(dest, 6, getStandardDuration());
    SafeParcelWriter.writeInt(dest, 7, getZonedDuration());
    // The zone is written as its ID text, for example "UTC", and the package-private constructor
    // turns it back into a ZoneId with ZoneId.of.
    SafeParcelWriter.writeString(dest, 8, zoneId != null ? zoneId.toString() : null, false);
    SafeParcelWriter.finishObjectHeader(dest, write);
  }

  /**
   * Used when reading from a parcel. It stores the values as given, without running the builder's
   * setter or build checks.
   */
  TimeGroupSpec(Long startTime, Long endTime, String startDateTime, String endDateTime,
    int durationMultiplier, int standardDuration, int zonedDuration, String zoneId) {
    this.startTime = DateTimeConverter.toInstant(startTime);
    this.endTime = DateTimeConverter.toInstant(endTime);
    startLocalDateTime = DateTimeConverter.toLocalDateTime(startDateTime);
    endLocalDateTime = DateTimeConverter.toLocalDateTime(endDateTime);
    this.durationMultiplier = durationMultiplier;
    this.standardDuration = standardDuration;
    this.zonedDuration = zonedDuration;
    // ZoneId.of throws DateTimeException for an ID it cannot resolve; a null string leaves the
    // zone null.
    this.zoneId = zoneId != null ? ZoneId.of(zoneId) : null;
  }

  public int getDurationMultiplier() {
    return durationMultiplier;
  }

  public LocalDateTime getEndLocalDateTime() {
    return endLocalDateTime;
  }

  public Instant getEndTime() {
    return endTime;
  }

  /**
   * Returns 0 when no standard duration was set; getZonedDuration follows the same convention.
   */
  public int getStandardDuration() {
    return standardDuration;
  }

  public LocalDateTime getStartLocalDateTime() {
    return startLocalDateTime;
  }

  public Instant getStartTime() {
    return startTime;
  }

  /**
   * Non-null only when the spec was built with the two-argument setZonedDuration or read from a
   * parcel that carried a zone.
   */
  public ZoneId getZoneId() {
    return zoneId;
  }

  public int getZonedDuration() {
    return zonedDuration;
  }
}
