package com.google.android.libraries.healthdata.data;

/** Null-safe equality check used by {@link SeriesReadSpec}. */
public final class SeriesReadSpecEquality {
  /**
   * Handles the comparison.
   *
   * @param o1 the first value, may be null
   * @param o2 the second value, may be null
   * @return True if o1 and o2 are equal.
   */
  public static boolean equal(Object o1, Object o2) {
    // The identity check covers two nulls; after that a null first argument always gives false.
    return o1 == o2 || (o1 != null && o1.equals(o2));
  }
}
