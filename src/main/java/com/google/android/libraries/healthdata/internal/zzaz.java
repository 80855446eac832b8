/*
 * Connection callback that asks the bound service for an integer through zzu and stores it as the
 * client's cached value under the client's own connection key; failures are ignored and it
 * registers no futures.
 */
package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.service.IHealthDataService;

/**
 * Connection callback that stores the value {@link zzu} returns for the connected service in its {@link zzbc}.
 */
final class zzaz implements zzbl {
	final zzbc zza;
	final zzu zzb;
	final zzt zzc;

	zzaz(zzbc client, zzu operation, zzt errorHandler, byte[] unused) {
		this.zza = client;
		this.zzb = operation;
		this.zzc = errorHandler;
	}

	@Override
	public final void zzc(Throwable value) {
	}

	@Override
	public final zzbl zzd(zzbk listeners) {
		return this;
	}

	@Override
	public final zzbg zza() {
		return zzbc.zzu(this.zza);
	}

	@Override
	public final void zzb(IBinder binder) throws RemoteException {
		IHealthDataService service = IHealthDataService.Stub.asInterface(binder);
		// The result of zzu is cast to Integer, so the operation must return one.
		zzbc.zzz(this.zza, (Integer) this.zzb.zza(service));
	}
}
