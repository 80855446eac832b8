/*
 * Integer duration constants; UNDEFINED is zero, the others two to four.
 */
package com.google.android.libraries.healthdata.data;

/** Standard duration constants. */
public @interface StandardDuration {

  int UNDEFINED = 0;
  int MINUTE = 2;
  int HOUR = 3;
  int DAY = 4;
}
