package com.google.android.libraries.healthdata.data;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.List;

/**
 * A set of {@link Data}s with additional information about the service start time and
 * end time associated with the all rows.
 */
public interface DataSet<T extends DataType, D extends Data<T>> {
  /** Returns the start time for this data set as an instance of {@link Instant}, which represents a
   * fixed location on the timeline and provides methods to provide details.
   */
  Instant getStartTime();

  /** Returns the end time for this data set as an instance of {@link Instant}, which represents a
   * fixed location on the timeline and provides methods to provide details.
   */
  Instant getEndTime();

  /** Returns the start time for this data set as an instance of {@link LocalDateTime}, which a date
   * and time without regard to a time zone, and provides methods to provide details.
   */
  LocalDateTime getStartLocalDateTime();

  /** Returns the end time for this data set as an instance of {@link LocalDateTime}, which a date
   * and time without regard to a time zone, and provides methods to provide details.
   */
  LocalDateTime getEndLocalDateTime();

  /** Returns the data type of the data set. */
  T getDataType();

  /** Returns a view of the data in this data set. */
  List<D> getData();
}
