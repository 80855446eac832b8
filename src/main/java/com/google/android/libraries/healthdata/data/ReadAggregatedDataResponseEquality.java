/*
 * Null-tolerant equality: true for the same reference, including two nulls, otherwise a.equals(b)
 * when a is non-null.
 */
package com.google.android.libraries.healthdata.data;

class ReadAggregatedDataResponseEquality {
  static boolean valuesEqual(Object a, Object b) {
    if (a == b) {
      return true;
    }
    return (a != null && a.equals(b));
  }

  private ReadAggregatedDataResponseEquality() {}
}
