package com.google.android.libraries.healthdata.data;

/** A Data field */
public interface Field {

  /** Returns the field name. */
  String getName();

  /** True if the field is mandatory, false if optional. */
  boolean isRequired();

  /** True if the field is read only, false otherwise. */
  boolean isReadOnly();
}
