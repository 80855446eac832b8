package com.google.android.libraries.healthdata.data;

/** Marker parameter type of the package-private constructor. */
public final class SampleDataAccessor {}
