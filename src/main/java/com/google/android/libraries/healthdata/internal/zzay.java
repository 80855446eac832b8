package com.google.android.libraries.healthdata.internal;

import android.os.RemoteException;

/**
 * A request that completes its future with the result of {@link zzu} applied to the service.
 */
public final class zzay implements zzbe {
	public final zzu zza;

	/**
	 * The byte array is not stored.
	 */
	public zzay(zzu operation, byte[] unused) {
		this.zza = operation;
	}

	@Override
	public final void zza(Object service, zzes future) throws RemoteException {
		// An exception thrown by the operation propagates to the caller instead of completing the
		// future.
		future.zzn(this.zza.zza(service));
	}
}
