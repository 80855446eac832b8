package com.google.android.libraries.healthdata.data;

/** Null-safe equality helper used by {@code DataOrigin}. */
public final class DataOriginEquality {
  /**
   * Null-safe: two nulls are equal, and a null never equals a non-null value.
   */
  public static final boolean areEqual(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
