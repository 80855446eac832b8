package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Future helpers under the short names the connection code uses: {@link #zzb} an immediate value,
 * {@link #zze} a callback, {@link #zzf} a transform through {@link zzax}.
 */
public final class zzel {

  private zzel() {}

  public static ListenableFuture<Integer> zzb(int value) {
    // The int is boxed; the future is already done when returned.
    return Futures.immediateFuture(value);
  }

  /** Calls {@code callback} on {@code executor} once {@code future} completes. */
  public static void zze(ListenableFuture<?> future, zzej callback, Executor executor) {
    // Guava calls exactly one of the two methods; a cancelled future reaches zza with a
    // CancellationException.
    Futures.addCallback(
        future,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object value) {
            callback.zzb(value);
          }

          @Override
          public void onFailure(Throwable t) {
            callback.zza(t);
          }
        },
        executor);
  }

  /** A future of {@code future}'s value passed through {@code mapper}. */
  public static ListenableFuture<Object> zzf(
      ListenableFuture<?> future, zzax mapper, Executor executor) {
    // mapper runs on executor; a failed input future or an exception from mapper fails the
    // returned future.
    return Futures.transform(future, mapper::zza, executor);
  }
}
