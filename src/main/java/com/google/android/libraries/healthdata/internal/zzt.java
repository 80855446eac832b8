package com.google.android.libraries.healthdata.internal;

/** Turns a failure of the connection or of a binder call into the exception the caller sees. */
public interface zzt {

  /**
   * Returns the exception rather than throwing it; the caller decides how to fail.
   */
  Exception zza(Throwable failure);
}
