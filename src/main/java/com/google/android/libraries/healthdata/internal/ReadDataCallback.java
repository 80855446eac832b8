/*
 * Whether the service replies with data or with an error, the reply becomes the outcome of the
 * ResultFuture given at construction.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadDataResponse;
import com.google.android.libraries.healthdata.service.IReadDataCallback;

/** Completes the caller's future with the service's {@link ReadDataResponse} or its error. */
final class ReadDataCallback extends IReadDataCallback.Stub {

  private final ResultFuture listener;

  ReadDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // Only the first completion of the future counts, so an error that follows a success is
    // dropped.
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadDataResponse result) {
    listener.setResult(result);
  }
}
