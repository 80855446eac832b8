/*
 * Annotation type grouping string values for the body's posture, from lying down to standing up.
 */
package com.google.android.libraries.healthdata.data;

public @interface BodyPosition {

  public static final String LYING_DOWN = "lying_down";

  public static final String RECLINING = "reclining";

  public static final String SITTING_DOWN = "sitting_down";

  public static final String STANDING_UP = "standing_up";
}
