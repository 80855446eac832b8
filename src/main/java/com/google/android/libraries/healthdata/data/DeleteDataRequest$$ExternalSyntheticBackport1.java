/*
 * Compares two objects with null allowed. The same reference, two nulls included, is equal;
 * otherwise the first object's equals decides, or false when it alone is null.
 */
package com.google.android.libraries.healthdata.data;

public final /* synthetic */ class DeleteDataRequest$$ExternalSyntheticBackport1 {
    public static /* synthetic */ boolean m(Object obj, Object obj2) {
        boolean z = true;
        if (obj == obj2) {
            z = true;
        } else if (obj != null) {
            z = obj.equals(obj2);
        } else {
            z = false;
        }
        return z;
    }
}
