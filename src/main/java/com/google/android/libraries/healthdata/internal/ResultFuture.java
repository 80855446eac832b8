package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside, such as by a binder callback. Only the first completion counts.
 */
public class ResultFuture<V> extends AbstractFuture<V> {

  ResultFuture() {}

  public static <V> ResultFuture<V> create() {
    return new ResultFuture<>();
  }

  /** Completes with a value; returns false if the future was already complete. */
  public boolean setResult(V value) {
    // A null value is allowed and completes the future with null.
    return set(value);
  }

  /** Completes with a failure; returns false if the future was already complete. */
  public boolean setError(Throwable error) {
    // A null error throws NullPointerException instead of completing the future.
    return setException(error);
  }
}
