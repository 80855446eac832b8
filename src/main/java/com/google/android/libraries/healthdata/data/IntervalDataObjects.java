/*
 * Null-tolerant equality helper used by IntervalData.equals.
 */
package com.google.android.libraries.healthdata.data;

final class IntervalDataObjects {
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
