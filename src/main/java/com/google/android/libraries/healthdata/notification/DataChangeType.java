/*
 * Names the int values that DataChange stores as its change type; a Builder left unset yields 0,
 * INSERT.
 */
package com.google.android.libraries.healthdata.notification;

public @interface DataChangeType {
  public static final int INSERT = 0;

  public static final int UPDATE = 1;

  public static final int DELETE = 2;
}
