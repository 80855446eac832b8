package com.google.android.libraries.healthdata.data;

/** Null-safe equality helper used by {@link ReadAggregatedDataRequest}. */
public final class ReadAggregatedDataRequestEquals {

  /**
   * True when both are null or the first equals the second.
   */
  public static boolean isEqual(Object rhs, Object lhs) {
    return rhs == lhs || (rhs != null && rhs.equals(lhs));
  }
}
