package com.google.android.libraries.healthdata.data;

/** {@link NumericField} under the name {@link DoubleField} and {@link LongField} extend. */
abstract class zzv<T extends Number> extends NumericField<T> {

  /**
   * The bounds are typed Number so one constructor serves both long and double fields.
   */
  zzv(String name, boolean required, boolean readOnly, Number minValue, Number maxValue) {
    super(name, required, readOnly, minValue, maxValue);
  }
}
