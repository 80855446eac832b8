package com.google.android.libraries.healthdata.data;

/** {@link Validations#checkSingleRequiredField} under the name some data classes call. */
final class zzt {

  private zzt() {}

  /**
   * Forwards to Validations.checkSingleRequiredField and fails just as that check does.
   */
  static void zza(DataType dataType, Class<? extends Field> fieldClass) {
    Validations.checkSingleRequiredField(dataType, fieldClass);
  }
}
