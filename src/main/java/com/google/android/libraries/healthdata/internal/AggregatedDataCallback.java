/*
 * Binder callback that settles the ResultFuture given at construction: a
 * ReadAggregatedDataResponse completes it unchanged, while an ErrorStatus is passed through
 * zzav.zza and the result fails it.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse;
import com.google.android.libraries.healthdata.service.IReadAggregatedDataCallback;

/** Completes the caller's future with the service's {@link ReadAggregatedDataResponse} or its error. */
final class AggregatedDataCallback extends IReadAggregatedDataCallback.Stub {

  /**
   * Declared as a raw type, so setResult accepts the response without a generic type check.
   */
  private final ResultFuture listener;

  AggregatedDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadAggregatedDataResponse result) {
    listener.setResult(result);
  }
}
