/*
 * Null-safe equality: true when both references are the same, or when a is non-null and
 * a.equals(b).
 */
package com.google.android.libraries.healthdata.data;

public final class ReadSampleDataResponse$$ExternalSyntheticBackport1 {
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
