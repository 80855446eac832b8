/*
 * Empty marker class; the shown callers pass only null for IntervalReadSpec's constructor
 * parameter.
 */
package com.google.android.libraries.healthdata.data;

public final class IntervalReadSpecTag {
}
