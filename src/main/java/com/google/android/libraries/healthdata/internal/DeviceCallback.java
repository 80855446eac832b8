/*
 * Binder callback for a device lookup: onSuccess completes the ResultFuture with the
 * GetDeviceResponse unchanged, and onError fails it with zzav.zza applied to the ErrorStatus.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.device.GetDeviceResponse;
import com.google.android.libraries.healthdata.service.IGetDeviceCallback;

/** Completes the caller's future with the service's {@link GetDeviceResponse} or its error. */
final class DeviceCallback extends IGetDeviceCallback.Stub {

  /**
   * Raw type, so the response is stored unchecked.
   */
  private final ResultFuture listener;

  DeviceCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(GetDeviceResponse result) {
    listener.setResult(result);
  }
}
