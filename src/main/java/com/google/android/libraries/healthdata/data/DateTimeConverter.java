package com.google.android.libraries.healthdata.data;

import java.time.Instant;
import java.time.LocalDateTime;

/** Static class containing helper methods for converting the date time into different types. */
final class DateTimeConverter {

  /**
   * Convert the value in millis from the Unix epoch time to the {@link java.time.Instant} version
   * of it.
   */
  static Instant toInstant(Long millis) {
    // Null passes through as null instead of failing when unboxed.
    if (millis == null) {
      return null;
    }
    return Instant.ofEpochMilli(millis);
  }

  /** Parsing the date time using the default date time formatter to a {@link LocalDateTime}. */
  static LocalDateTime toLocalDateTime(String localDateTime) {
    if (localDateTime == null) {
      return null;
    }
    // This expects ISO local date-time text with no offset or zone. Other text throws
    // DateTimeParseException.
    return LocalDateTime.parse(localDateTime);
  }
}
