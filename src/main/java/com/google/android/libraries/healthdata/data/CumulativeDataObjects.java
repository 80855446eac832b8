/*
 * Null-safe equality: identical or both null is true, null first argument false, else
 * obj1.equals(obj2).
 */
package com.google.android.libraries.healthdata.data;

final class CumulativeDataObjects {
  public static boolean equal(Object obj1, Object obj2) {
    boolean equal;
    if(obj1 == obj2) {
      equal = true;
    }
    else if(obj1 != null) {
      equal = obj1.equals(obj2);
    }
    else {
      equal = false;
    }

    return equal;
  }
}
