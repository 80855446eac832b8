package com.google.android.libraries.healthdata.impl.permission;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.healthdata.internal.ResultFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A utility class to launch an {@link android.app.Activity} returned from the HDA Provider
 * when requesting permissions from HDA.
 */
public final class PermissionsLauncher {

  /**
   * Registers a {@link PermissionsHolder} for {@code listener} and launches the given
   * {@code providerIntent}.
   */
  public static void launchWithHolder(
      Context context,
      Intent providerIntent,
      ResultFuture listener,
      ScheduledExecutorService scheduledExecutorService) {
    // Registration starts the ten-minute timeout, so the holder exists before the activity can
    // look it up.
    String holderId = PermissionsHolder.register(listener, scheduledExecutorService);
    providerIntent.putExtra("permissions_holder_id", holderId);
    // Needed because the context may not be an Activity, such as the application context.
    providerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(providerIntent);
  }
}
