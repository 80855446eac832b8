/*
 * Null-tolerant equality: two nulls are equal, while a null and a non-null are not.
 */
package com.google.android.libraries.healthdata.device;

public final class GetDeviceResponse$$ExternalSyntheticBackport0 {
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
