/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.healthdata.data;

public final class SeriesDataBuilderAccessTag {
}
