/*
 * The service's response to a sample-data read settles the shared ResultFuture, and so does the
 * Throwable that zzav.zza builds from an ErrorStatus.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadSampleDataResponse;
import com.google.android.libraries.healthdata.service.IReadSampleDataCallback;

/** Completes the caller's future with the service's {@link ReadSampleDataResponse} or its error. */
final class SampleDataCallback extends IReadSampleDataCallback.Stub {

  private final ResultFuture listener;

  SampleDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadSampleDataResponse result) {
    // setResult returns false when the future was already complete, and that result is dropped
    // here.
    listener.setResult(result);
  }
}
