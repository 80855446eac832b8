/*
 * Annotation type grouping the string values for where a blood pressure reading was taken, one for
 * each arm and wrist side.
 */
package com.google.android.libraries.healthdata.data;

public @interface BloodPressureMeasurementLocation {

  public static final String LEFT_UPPER_ARM = "left_upper_arm";

  public static final String RIGHT_UPPER_ARM = "right_upper_arm";

  public static final String LEFT_WRIST = "left_wrist";

  public static final String RIGHT_WRIST = "right_wrist";
}
