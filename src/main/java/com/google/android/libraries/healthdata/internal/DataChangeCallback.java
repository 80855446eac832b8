package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.service.IRequestDataChangeNotificationCallback;

/** Completes the caller's future, which carries no value, or fails it with the service's error. */
final class DataChangeCallback extends IRequestDataChangeNotificationCallback.Stub {

  /**
   * Raw type; on success this callback always completes it with null.
   */
  private final ResultFuture listener;

  DataChangeCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess() {
    // The call carries no data, so success completes the future with null.
    listener.setResult(null);
  }
}
