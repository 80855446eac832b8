/*
 * Base connection callback holding only a connection key, which must not be null; binding and
 * failure do nothing and zzd registers no futures, so subclasses override what they need.
 */
package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * A default no-op callback implementation.
 */
public class zzbf implements zzbl {
	private final zzbg zza;

	public zzbf(zzbg connectionKey) {
		connectionKey.getClass();
		this.zza = connectionKey;
	}

	@Override
	public final zzbg zza() {
		return this.zza;
	}

	@Override
	public void zzc(Throwable throwable) {
	}

	@Override
	public void zzb(IBinder binder) throws RemoteException {
	}

	@Override
	public zzbl zzd(zzbk listeners) {
		return this;
	}
}
