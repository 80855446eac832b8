package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * An interface to listen on connection events.
 */
public interface zzbl {
	/**
	 * Specifies what connection key a listener wishes to subscribe to.
	 */
	zzbg zza();

	/**
	 * Called with the service binder once the connection is bound.
	 */
	void zzb(IBinder binder) throws RemoteException;

	/**
	 * Called when the connection fails.
	 */
	void zzc(Throwable throwable);

	/**
	 * Registers this callback's futures with the connection's set and returns the callback.
	 */
	zzbl zzd(zzbk set);
}
