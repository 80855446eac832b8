package com.google.android.libraries.healthdata.internal;

import android.content.Context;

/** Supplies the context a client binds with. */
public interface ContextSupplier {

  Context get();

  /** Supplies the application context of {@code context}, so no activity is kept alive. */
  static ContextSupplier forContext(Context context) {
    // Read once here; each get returns this same application context.
    Context applicationContext = context.getApplicationContext();
    return () -> applicationContext;
  }
}
