package com.google.android.libraries.healthdata.internal;

/**
 * Stores the value a request produced in its {@link zzbc} and returns it.
 */
public final class zzax {
	public final zzbc zza;

	public zzax(zzbc client) {
		this.zza = client;
	}

	public final Object zza(Object object) {
		// The value must be an Integer. Storing it through zzy lets later requests skip the fetch.
		return this.zza.zzy((Integer) object);
	}
}
