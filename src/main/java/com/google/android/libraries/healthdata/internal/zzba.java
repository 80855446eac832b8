package com.google.android.libraries.healthdata.internal;

/**
 * Receives the value fetched for a request: fails the request when it is not positive, otherwise sends the request.
 */
final class zzba implements zzej {
	final zzbc zzc;
	final zzes zza;
	final zzbe zzb;

	zzba(zzbc client, int index, zzes future, zzbe request) {
		this.zzc = client;
		this.zza = future;
		this.zzb = request;
	}

	@Override
	public final void zza(Throwable throwable) {
		// A failure while obtaining the value fails the request without sending it.
		this.zza.zzo(throwable);
	}

	@Override
	public final void zzb(Object object) {
		Integer result = (Integer) object;
		int status = result.intValue();
		// For zero or negative values the request is never sent. A no-op callback is still posted
		// for the key, which creates the connection if needed.
		if (status <= 0) {
			zzbc.zzv(this.zzc).zzc(new zzbf(zzbc.zzu(this.zzc)));
			this.zza.zzo(this.zzc.zzb(result, 1));
		} else {
			zzbc.zzv(this.zzc).zzc(zzbc.zzw(this.zzc, this.zzb, this.zza));
		}
	}
}
