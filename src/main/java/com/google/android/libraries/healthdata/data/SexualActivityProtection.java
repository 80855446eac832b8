package com.google.android.libraries.healthdata.data;

/**
 * Sexual Activity Protection constants.
 *
 */
public @interface SexualActivityProtection {
  /** Sexual activity with protection. */
  String PROTECTED = "protected";
  /** Sexual activity without protection. */
  String UNPROTECTED = "unprotected";
}
