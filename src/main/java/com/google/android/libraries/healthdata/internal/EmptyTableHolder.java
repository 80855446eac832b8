/*
 * Stateless empty class; ParcelableTableCodec passes null where TableBuilder expects one.
 */
package com.google.android.libraries.healthdata.internal;

public final class EmptyTableHolder {
}
