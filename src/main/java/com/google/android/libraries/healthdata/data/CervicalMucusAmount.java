/*
 * Annotation type grouping string values for cervical mucus amount, from light to heavy.
 */
package com.google.android.libraries.healthdata.data;

public @interface CervicalMucusAmount {

  public static final String LIGHT = "light";

  public static final String MEDIUM = "medium";

  public static final String HEAVY = "heavy";
}
