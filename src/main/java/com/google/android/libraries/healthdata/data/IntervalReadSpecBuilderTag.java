/*
 * Empty marker class; builder() passes only null for this Builder constructor parameter.
 */
package com.google.android.libraries.healthdata.data;

public final class IntervalReadSpecBuilderTag {
}
