/*
 * Names the int values Permission stores as its access type; a Permission.Builder left unset
 * yields 0, READ.
 */
package com.google.android.libraries.healthdata.permission;

public @interface AccessType {
  public static final int READ = 0;

  public static final int WRITE = 1;
}
