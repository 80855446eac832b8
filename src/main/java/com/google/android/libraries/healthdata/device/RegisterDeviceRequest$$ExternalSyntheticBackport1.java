/*
 * Null-tolerant equality used by RegisterDeviceRequest.equals, where two nulls count as equal.
 */
package com.google.android.libraries.healthdata.device;

public final class RegisterDeviceRequest$$ExternalSyntheticBackport1 {
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
