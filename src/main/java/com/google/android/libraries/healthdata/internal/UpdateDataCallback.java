/*
 * AIDL stub callback for an update call. onSuccess hands the UpdateDataResponse straight to the
 * future. onError passes the ErrorStatus through zzav.zza and sets the result as the future's
 * error.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.UpdateDataResponse;
import com.google.android.libraries.healthdata.service.IUpdateDataCallback;

final class UpdateDataCallback extends IUpdateDataCallback.Stub {

  private final ResultFuture listener;

  UpdateDataCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(UpdateDataResponse result) {
    listener.setResult(result);
  }
}
