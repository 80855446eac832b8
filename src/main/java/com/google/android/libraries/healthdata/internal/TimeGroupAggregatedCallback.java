/*
 * For a grouped aggregate read, onSuccess fulfils the ResultFuture given at construction and
 * onError fails it; only the first of these calls takes effect, because that future settles once.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadGroupAggregatedDataResponse;
import com.google.android.libraries.healthdata.service.IReadGroupAggregatedDataCallback;

/** Completes the caller's future with the service's {@link ReadGroupAggregatedDataResponse} or its error. */
final class TimeGroupAggregatedCallback extends IReadGroupAggregatedDataCallback.Stub {

  private final ResultFuture listener;

  TimeGroupAggregatedCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadGroupAggregatedDataResponse result) {
    // The response goes to the caller unchanged; nothing here unpacks its groups.
    listener.setResult(result);
  }
}
