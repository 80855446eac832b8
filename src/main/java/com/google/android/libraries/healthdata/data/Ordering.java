package com.google.android.libraries.healthdata.data;

/**
 * Whether ordering of read request should be ascending or descending.
 */
public @interface Ordering {

  /** Order in ascending order. */
  int ASC = 0;

  /** Order in descending order. */
  int DESC = 1;
}
