package com.google.android.libraries.healthdata.data;

// Enumerations of gender types.
public @interface GenderType {
  /**
   * These string values are what gets stored or compared, so they must not change.
   */
  String FEMALE = "female";
  String MALE = "male";
  String UNSPECIFIED = "unspecified";
}
