package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.service.IHealthDataService;

/**
 * Connection callback that sends its request to the connected service and fails the future if the connection fails.
 */
final class zzbb extends zzbf {
	final zzbc zzc;
	final zzbe zza;
	final zzes zzb;

	zzbb(zzbc client, zzbg connectionKey, zzbe request, zzes future) {
		super(connectionKey);
		this.zzc = client;
		this.zza = request;
		this.zzb = future;
	}

	@Override
	public final void zzc(Throwable value) {
		// A connection failure fails this request's future.
		this.zzb.zzo(value);
	}

	@Override
	public final void zzb(IBinder binder) throws RemoteException {
		IHealthDataService service = IHealthDataService.Stub.asInterface(binder);
		// The request itself is responsible for completing the future.
		this.zza.zza(service, this.zzb);
	}

	@Override
	public final zzbl zzd(zzbk listeners) {
		// Registering the future lets a connection-wide failure fail it, too.
		listeners.zzc(this.zzb);
		return this;
	}
}
