package com.google.android.libraries.healthdata.data;

/** Information about the zoned duration of time intervals. */
public @interface ZonedDuration {

  /** Undefined. */
  int UNDEFINED = 0;

  /** Minute. */
  int MINUTE = 1;

  /** Hour. */
  int HOUR = 2;

  /** Day. */
  int DAY = 3;

  /** Week. */
  int WEEK = 4;

  /** Month. */
  int MONTH = 5;
}
