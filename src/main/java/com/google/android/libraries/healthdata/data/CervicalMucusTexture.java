/*
 * Annotation type grouping string values describing cervical mucus texture, as five lower-case
 * names.
 */
package com.google.android.libraries.healthdata.data;

public @interface CervicalMucusTexture {

  public static final String CLEAR = "clear";

  public static final String CREAMY = "creamy";

  public static final String DRY = "dry";

  public static final String STICKY = "sticky";

  public static final String WATERY = "watery";
}
