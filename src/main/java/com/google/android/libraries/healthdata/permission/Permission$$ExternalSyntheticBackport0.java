/*
 * Gives Permission.equals a null-safe comparison: two nulls are equal, and one null against a
 * value is not.
 */
package com.google.android.libraries.healthdata.permission;

// Null-safe equality check, as java.util.Objects.equals
public final class Permission$$ExternalSyntheticBackport0 {
    public static boolean objectsEqual(Object a, Object b) {

        return (a == b) || (a != null && a.equals(b));
    }
}
