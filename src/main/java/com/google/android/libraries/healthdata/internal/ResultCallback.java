package com.google.android.libraries.healthdata.internal;

/** Receives the outcome of a future; see {@link FutureUtils#addCallback}. */
public interface ResultCallback<V> {

  void onSuccess(V value);

  /**
   * Also receives cancellation when adapted through FutureUtils.addCallback.
   */
  void onFailure(Throwable t);
}
