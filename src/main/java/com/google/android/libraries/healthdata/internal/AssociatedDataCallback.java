/*
 * Binder callback bound to one ResultFuture: onSuccess completes it with the
 * ReadAssociatedDataResponse as given, and onError converts the ErrorStatus with zzav.zza and
 * fails the future with that result.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadAssociatedDataResponse;
import com.google.android.libraries.healthdata.service.IReadAssociatedDataCallback;

/** Completes the caller's future with the service's {@link ReadAssociatedDataResponse} or its error. */
final class AssociatedDataCallback extends IReadAssociatedDataCallback.Stub {

  /**
   * Raw ResultFuture, so the response is stored without a generic type check.
   */
  private final ResultFuture listener;

  AssociatedDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(ReadAssociatedDataResponse result) {
    listener.setResult(result);
  }
}
