/*
 * Unlike the other service callbacks, success here does not complete the caller's future: the
 * provider's intent is wrapped by ProviderPermissionActivity.create and handed, with the future
 * and executor, to PermissionsLauncher.launchWithHolder, so the result arrives later by that path.
 */
package com.google.android.libraries.healthdata.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.impl.permission.PermissionsLauncher;
import com.google.android.libraries.healthdata.impl.permission.ProviderPermissionActivity;
import com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Receives the provider's permission intent and starts it through {@link
 * ProviderPermissionActivity}, which completes the caller's future with the granted permissions
 * when the user answers.
 */
final class RequestPermissionsCallback extends IGetRequestPermissionsIntentCallback.Stub {

  private final Context context;
  private final ResultFuture listener;
  /**
   * This class never uses the executor itself; it only passes it on to the launcher.
   */
  private final ScheduledExecutorService executor;

  RequestPermissionsCallback(
      Context context, ResultFuture listener, ScheduledExecutorService executor) {
    this.context = context;
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // An error fails the future at once, and no permission screen is launched.
    listener.setError(zzav.zza(error));
  }

  @Override
  public final void onSuccess(Intent intent) {
    PermissionsLauncher.launchWithHolder(
        context, ProviderPermissionActivity.create(context, intent), listener, executor);
  }
}
