/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.google.android.libraries.healthdata.data;

public final class SeriesDataStaticHelper {
}
