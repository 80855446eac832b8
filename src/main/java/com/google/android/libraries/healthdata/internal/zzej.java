package com.google.android.libraries.healthdata.internal;

/** Receives the outcome of a future: {@link #zza} the failure, {@link #zzb} the value. */
public interface zzej {

  void zza(Throwable throwable);

  /**
   * The value is null when the future completed with null.
   */
  void zzb(Object value);
}
