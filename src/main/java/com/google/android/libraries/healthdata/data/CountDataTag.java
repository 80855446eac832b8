package com.google.android.libraries.healthdata.data;

/**
 * Marker parameter type used by {@link CountData}.
 */
final class CountDataTag {

}
