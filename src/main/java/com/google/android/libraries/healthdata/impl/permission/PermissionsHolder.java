/*
 * Keeps a static registry of pending permission requests, keyed by generated string ids. register
 * builds a holder whose internal future is wrapped in a ten-minute timeout and wired to a
 * PermissionsCallback, which completes the caller's future and removes the entry. Other code looks
 * the holder up by id through find and completes getPermissions. The map is synchronized because
 * registration, lookup and removal may happen on different threads.
 */
package com.google.android.libraries.healthdata.impl.permission;

import com.google.android.libraries.healthdata.internal.DirectExecutors;
import com.google.android.libraries.healthdata.internal.FutureUtils;
import com.google.android.libraries.healthdata.internal.ResultFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An instance used to store a listener to be invoked when the permission request from the HDA
 * provider has finished, or when it times out after ten minutes.
 */
public final class PermissionsHolder {

  /**
   * Starts at the wall-clock millis at class load and increments once per registration. A seed N
   * gives ids permission_holder:N, then permission_holder:N+1.
   */
  private static final AtomicLong idCounter = new AtomicLong(System.currentTimeMillis());
  private static final Map<String, PermissionsHolder> holders =
      Collections.synchronizedMap(new HashMap<String, PermissionsHolder>());

  private final ResultFuture permissions;

  PermissionsHolder(
      String holderId,
      ResultFuture resultFuture,
      ScheduledExecutorService scheduledExecutorService) {
    // This inner future is the one completed by whoever finds the holder. The caller's
    // resultFuture is completed only through the callback attached below, after the timeout
    // wrapper.
    permissions = ResultFuture.create();
    // With the direct executor, the callback runs on whichever thread completes the inner future
    // or fires the timeout.
    FutureUtils.addCallback(
        FutureUtils.withTimeout(permissions, 10L, TimeUnit.MINUTES, scheduledExecutorService),
        new PermissionsCallback(this, holderId, resultFuture),
        DirectExecutors.directExecutor());
  }

  static PermissionsHolder find(String id) {
    return holders.get(id);
  }

  static String register(
      ResultFuture resultFuture,
      ScheduledExecutorService scheduledExecutorService) {
    String idBuilder = "permission_holder:" + idCounter.getAndIncrement();
    PermissionsHolder permissionsHolder = new PermissionsHolder(
        idBuilder, resultFuture, scheduledExecutorService);
    // The entry is added only after the constructor has attached the callback. The returned id is
    // the only handle later code needs for find or unregister.
    holders.put(idBuilder, permissionsHolder);
    return idBuilder;
  }

  static void unregister(String id) {
    holders.remove(id);
  }

  final ResultFuture getPermissions() {
    return permissions;
  }
}
