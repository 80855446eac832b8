package com.google.android.libraries.healthdata.data;

/**
 * Allowed values of the activityType field of an activity session. The values are lowercase
 * strings, compared as plain text.
 */
public @interface ActivityType {
  /**
   * Changing a value's text changes what it matches, since values are compared as plain text and
   * not by constant name.
   */
  String BIKING = "biking";
  String DANCING = "dancing";
  String ELLIPTICAL = "elliptical";
  String HIKING = "hiking";
  String ROWING = "rowing";
  String RUNNING = "running";
  String STAIR_CLIMBING = "stair_climbing";
  String STRENGTH_TRAINING = "strength_training";
  String SWIMMING = "swimming";
  String WALKING = "walking";
  String YOGA = "yoga";

  /** Escape-hatch value when none of the defined options are suitable. */
  String OTHER = "other";
}
