/*
 * Annotation type grouping string values for cervical position: low, medium and high.
 */
package com.google.android.libraries.healthdata.data;

public @interface CervicalPosition {

  public static final String LOW = "low";

  public static final String MEDIUM = "medium";

  public static final String HIGH = "high";
}
