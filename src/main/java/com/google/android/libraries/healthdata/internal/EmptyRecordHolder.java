/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package com.google.android.libraries.healthdata.internal;

public final class EmptyRecordHolder {
}
