/*
 * Null-safe equality used by SampleReadSpec.equals; two nulls compare equal.
 */
package com.google.android.libraries.healthdata.data;

public final class SampleReadSpecNullSafeEquals {
    public static boolean equal(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}
