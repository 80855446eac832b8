/*
 * Annotation type grouping string values for the degree of cervical dilation.
 */
package com.google.android.libraries.healthdata.data;

public @interface CervicalDilation {

  public static final String CLOSED = "closed";

  public static final String FULLY_DILATED = "fully_dilated";

  public static final String PARTIALLY_OPEN = "partially_open";
}
