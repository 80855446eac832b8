package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread. */
public final class DirectExecutors {

  private DirectExecutors() {}

  /**
   * Futures completed with this run their callbacks on the thread that completes them.
   */
  public static Executor directExecutor() {
    return MoreExecutors.directExecutor();
  }
}
