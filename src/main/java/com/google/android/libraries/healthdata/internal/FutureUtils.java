package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Future helpers for the client. */
public final class FutureUtils {

  private FutureUtils() {}

  /** A future that has already failed with {@code error}. */
  public static <V> ListenableFuture<V> immediateFailure(Throwable error) {
    return Futures.immediateFailedFuture(error);
  }

  /**
   * A future with the outcome of {@code future}, or failed with a {@link
   * java.util.concurrent.TimeoutException} if that has not completed within the time; on timeout
   * {@code future} is cancelled.
   */
  public static <V> ListenableFuture<V> withTimeout(
      ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    // On timeout the scheduler thread cancels the future and fails the result. The outcome itself
    // is not run on the scheduler.
    return Futures.withTimeout(future, time, unit, scheduler);
  }

  /** Calls {@code callback} on {@code executor} once {@code future} completes. */
  public static <V> void addCallback(
      ListenableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
    // Keeps callers tied only to ResultCallback. A cancelled future reaches onFailure with a
    // CancellationException.
    Futures.addCallback(
        future,
        new FutureCallback<V>() {
          @Override
          public void onSuccess(V value) {
            // Runs on the given executor. With the direct executor, it runs on the thread that
            // completed the future.
            callback.onSuccess(value);
          }

          @Override
          public void onFailure(Throwable t) {
            callback.onFailure(t);
          }
        },
        executor);
  }
}
