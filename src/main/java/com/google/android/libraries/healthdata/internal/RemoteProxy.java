package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;

/** The proxy base {@link zza} under the name some interfaces use. */
public class RemoteProxy extends zza {

  /**
   * The descriptor is written as each call's token and must match the stub's.
   */
  protected RemoteProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
