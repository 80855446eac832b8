package com.google.android.libraries.healthdata.data;

/**
 * Menstrual flow stages
 */
public @interface MenstruationFlow {

  /**
   * Indicates that there is a heavy blood flow.
   */
  String HEAVY = "heavy";

  /**  Indicates that there is a medium blood flow. */
  String MEDIUM = "medium";

  /** Indicates that there is a light blood flow. */
  String LIGHT = "light";

  /** Indicates that there is a spotting blood flow. */
  String SPOTTING = "spotting";
}
