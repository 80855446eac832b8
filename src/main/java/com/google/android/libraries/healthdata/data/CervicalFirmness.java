/*
 * Annotation type grouping string values for cervical firmness, from firm to soft.
 */
package com.google.android.libraries.healthdata.data;

public @interface CervicalFirmness {

  public static final String FIRM = "firm";

  public static final String A_LITTLE_FIRM = "a_little_firm";

  public static final String SOFT = "soft";
}
