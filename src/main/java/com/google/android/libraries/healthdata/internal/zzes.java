package com.google.android.libraries.healthdata.internal;

/**
 * The {@link ResultFuture} a service request completes, with the short names the connection code
 * uses: {@link #zzn} sets the result, {@link #zzo} the failure.
 */
public final class zzes<V> extends ResultFuture<V> {

  private zzes() {}

  /**
   * Each request needs its own future, so every call returns a new one.
   */
  public static <V> zzes<V> zzq() {
    return new zzes<>();
  }

  public boolean zzn(V value) {
    return setResult(value);
  }

  public boolean zzo(Throwable error) {
    return setError(error);
  }
}
