package com.google.android.libraries.healthdata.data;

/**
 * Empty marker class.
 */
public final class TimeGroupSpecMarker {}
