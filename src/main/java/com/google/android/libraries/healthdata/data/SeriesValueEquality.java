/*
 * Returns true for identical references, including two nulls, else a.equals(b).
 */
package com.google.android.libraries.healthdata.data;

public final class SeriesValueEquality {

  public static boolean areEqual(Object a, Object b) {
    return a == b || a != null && a.equals(b);
  }
}
