package com.google.android.libraries.healthdata.data;

/** Marker parameter type of the package-private builder constructor. */
public final class StatisticalDataBuilderTag {}
