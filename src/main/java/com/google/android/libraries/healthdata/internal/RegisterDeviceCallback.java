/*
 * The service answers a device registration through this stub, which forwards either outcome to
 * the ResultFuture passed in; that future settles once and ignores later calls.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.device.RegisterDeviceResponse;
import com.google.android.libraries.healthdata.service.IRegisterDeviceCallback;

/** Completes the caller's future with the service's {@link RegisterDeviceResponse} or its error. */
final class RegisterDeviceCallback extends IRegisterDeviceCallback.Stub {

  private final ResultFuture listener;

  RegisterDeviceCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(RegisterDeviceResponse result) {
    // A null response would complete the future with null, since nothing here checks it.
    listener.setResult(result);
  }
}
