/*
 * Two nulls compare equal; one null against a non-null compares unequal.
 */
package com.google.android.libraries.healthdata.data;

/**
 * Null-safe equality check.
 */
public final class RequestContextEquality {
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
