/*
 * Null-tolerant equality helper used by IntervalDataSet.equals.
 */
package com.google.android.libraries.healthdata.data;

final class IntervalDataSetObjects {
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
