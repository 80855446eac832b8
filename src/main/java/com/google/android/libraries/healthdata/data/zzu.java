/*
 * Forwards each short-named call, with the same arguments, to the ValueMapBuilder method it wraps,
 * so values set here get that builder's range and read-only checks.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzcq;

/** {@link ValueMapBuilder} under the short names {@link SeriesValue.Builder} uses. */
final class zzu extends ValueMapBuilder {

  void zzj(DataType dataType, double value) {
    setDoubleValue(dataType, value);
  }

  void zzq(DataType dataType, long value) {
    setLongValue(dataType, value);
  }

  void zzk(DataType dataType, DoubleField field, double value) {
    setDoubleValue(dataType, field, value);
  }

  void zzr(DataType dataType, LongField field, long value) {
    setLongValue(dataType, field, value);
  }

  void zzi(DataType dataType) {
    validate(dataType);
  }

  /**
   * zzc returns the long values and zza the double values; each casts the built DataMap to zzcq.
   */
  zzcq zzc() {
    return (zzcq) buildLongValues();
  }

  zzcq zza() {
    return (zzcq) buildDoubleValues();
  }
}
