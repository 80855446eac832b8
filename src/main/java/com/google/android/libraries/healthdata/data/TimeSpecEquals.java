/*
 * Returns true when both are the same reference or a.equals(b) holds.
 */
package com.google.android.libraries.healthdata.data;

/**
 * Null-safe equality check.
 */
public final class TimeSpecEquals {

  public static boolean areEqual(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
