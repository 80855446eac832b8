package com.google.android.libraries.healthdata.data;

import java.time.Instant;
import java.time.LocalDateTime;

/** The conversions of {@link DateTimeConverter} under the names some data classes call. */
final class zzw {

  /**
   * Holds only static forwarders, so the private constructor blocks instances.
   */
  private zzw() {}

  /** Epoch millis to an instant; null stays null. */
  static Instant zza(Long millis) {
    return DateTimeConverter.toInstant(millis);
  }

  /** ISO local date-time text to a {@link LocalDateTime}; null stays null. */
  static LocalDateTime zzb(String localDateTime) {
    return DateTimeConverter.toLocalDateTime(localDateTime);
  }
}
