/*
 * Null-safe equality for ReadIntervalDataRequest: the same reference or both null is equal; a null
 * first otherwise is unequal; else first.equals(second).
 */
package com.google.android.libraries.healthdata.data;

public final class ReadIntervalDataRequestEquality {

   // Null-safe equality check.
   public static boolean equal(Object first, Object second) {
      boolean result;
      if(first != second && (first == null || !first.equals(second))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
