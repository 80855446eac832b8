/*
 * The service answers an insert request through this stub: onError fails the shared ResultFuture
 * and onSuccess fulfils it, and that future keeps only its first completion.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.InsertDataResponse;
import com.google.android.libraries.healthdata.service.IInsertDataCallback;

/** Completes the caller's future with the service's {@link InsertDataResponse} or its error. */
final class InsertDataCallback extends IInsertDataCallback.Stub {

  private final ResultFuture listener;

  InsertDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // zzav.zza maps the service's ErrorStatus to the Throwable the caller's future fails with.
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(InsertDataResponse result) {
    listener.setResult(result);
  }
}
