/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.google.android.libraries.healthdata.data;

public final class IntervalDataTag {
}
