package com.google.android.libraries.healthdata.internal;

import android.os.RemoteException;

/**
 * A request that is sent to the service and returns a result or error through a {@link zzes}.
 */
public interface zzbe {
	/**
	 * Sends the request to the given service.
	 */
	void zza(Object service, zzes future) throws RemoteException;
}
