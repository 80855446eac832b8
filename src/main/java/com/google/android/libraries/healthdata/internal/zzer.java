package com.google.android.libraries.healthdata.internal;

import java.util.concurrent.Executor;

/** {@link DirectExecutors#directExecutor} under the short name some callers use. */
public final class zzer {

  /**
   * No instances; used only through the static accessor.
   */
  private zzer() {}

  public static Executor zza() {
    return DirectExecutors.directExecutor();
  }
}
