package com.google.android.libraries.healthdata.data;

/**
 * Empty marker class used as a constructor parameter type in {@link TimeSpec}.
 */
public final class TimeSpecMarker {}
