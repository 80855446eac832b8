/*
 * Tests equality where either side may be null: true when both are null.
 */
package com.google.android.libraries.healthdata.data;

public final class ErrorStatus$$ExternalSyntheticBackport0 {
  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
