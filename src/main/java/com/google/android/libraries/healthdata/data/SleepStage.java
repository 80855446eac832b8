package com.google.android.libraries.healthdata.data;

/**
 * Sleep stages.
 *
 */
public @interface SleepStage {
  /** Unknown stage. */
  String UNKNOWN = "unknown";
  /** Awake stage. */
  String AWAKE = "awake";
  /** Asleep stage. */
  String SLEEPING = "sleeping";
  /** Out of bed. */
  String OUT_OF_BED = "out_of_bed";
  /** Light sleep stage. */
  String LIGHT = "light";
  /** Deep sleep stage. */
  String DEEP = "deep";
  /** Rapid-eye-movement (REM) stage. */
  String REM = "rem";
}
