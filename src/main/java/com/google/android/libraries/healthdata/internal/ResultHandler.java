package com.google.android.libraries.healthdata.internal;

import android.os.RemoteException;

import com.google.android.libraries.healthdata.service.IHealthDataService;

/** What a client reads from the bound service before its first request. */
public final class ResultHandler implements zzu {

  /** Reads the service's API version; a version below 1 makes requests fail. */
  public static final ResultHandler DEFAULT = new ResultHandler();

  private ResultHandler() {}

  @Override
  public Object zza(Object service) throws RemoteException {
    // A blocking binder call. The int comes back boxed, and a binder of another interface throws
    // ClassCastException.
    return ((IHealthDataService) service).getApiVersion();
  }
}
