/*
 * The service completes the caller's ResultFuture for a series-data read through this stub; only
 * one call takes effect, because that future keeps the first outcome and ignores the rest.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadSeriesDataResponse;
import com.google.android.libraries.healthdata.service.IReadSeriesDataCallback;

/** Completes the caller's future with the service's {@link ReadSeriesDataResponse} or its error. */
final class SeriesDataCallback extends IReadSeriesDataCallback.Stub {

  private final ResultFuture listener;

  SeriesDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // The status is converted first, because setError takes a Throwable.
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadSeriesDataResponse result) {
    listener.setResult(result);
  }
}
