/*
 * Binder callback that completes its ResultFuture with the DeleteDataResponse from onSuccess, or
 * fails it with whatever zzav.zza returns for the ErrorStatus from onError.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.DeleteDataResponse;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.service.IDeleteDataCallback;

/** Completes the caller's future with the service's {@link DeleteDataResponse} or its error. */
final class DeleteDataCallback extends IDeleteDataCallback.Stub {

  /**
   * Raw ResultFuture, so the response is set without a generic type check.
   */
  private final ResultFuture listener;

  DeleteDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(DeleteDataResponse result) {
    listener.setResult(result);
  }
}
