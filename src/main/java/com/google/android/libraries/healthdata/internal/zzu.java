package com.google.android.libraries.healthdata.internal;

import android.os.RemoteException;

/** An operation run on the bound service that produces a value. */
public interface zzu {

  /**
   * May throw RemoteException when the binder call to the service fails.
   */
  Object zza(Object service) throws RemoteException;
}
