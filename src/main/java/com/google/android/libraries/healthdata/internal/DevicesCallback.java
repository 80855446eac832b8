/*
 * Each of its two methods completes the shared ResultFuture, which keeps only its first
 * completion, so whichever method the service calls later has no effect.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.device.GetDevicesResponse;
import com.google.android.libraries.healthdata.service.IGetDevicesCallback;

/** Completes the caller's future with the service's {@link GetDevicesResponse} or its error. */
final class DevicesCallback extends IGetDevicesCallback.Stub {

  private final ResultFuture listener;

  DevicesCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // zzav.zza turns the ErrorStatus into the Throwable that fails the future.
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(GetDevicesResponse result) {
    listener.setResult(result);
  }
}
