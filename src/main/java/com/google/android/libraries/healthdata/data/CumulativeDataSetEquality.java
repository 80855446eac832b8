package com.google.android.libraries.healthdata.data;

/** Null-safe equality helper used by {@code CumulativeDataSet}. */
public final class CumulativeDataSetEquality {
  /**
   * Null-safe: two nulls are equal, and a null never equals a non-null value.
   */
  final static boolean areEqual(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
