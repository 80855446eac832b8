/*
 * The service's answer to an interval read settles the shared ResultFuture; that future ignores
 * any completion after the first, so a second callback changes nothing.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadIntervalDataResponse;
import com.google.android.libraries.healthdata.service.IReadIntervalDataCallback;

/** Completes the caller's future with the service's {@link ReadIntervalDataResponse} or its error. */
final class IntervalDataCallback extends IReadIntervalDataCallback.Stub {

  private final ResultFuture listener;

  IntervalDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadIntervalDataResponse result) {
    // The response is passed on unchecked; a null response would complete the future with null.
    listener.setResult(result);
  }
}
