package com.google.android.libraries.healthdata.internal;

/**
 * Identifies a shared connection and holds the callback to run when it is bound.
 */
public final class zzbg {
	private final String zza;
	private final String zzb;
	private final String zzc;
	private final zzbl zzd;

	public zzbg(String packageName, String sessionName, String action, zzbl listener) {
		// Each getClass() call rejects null with a NullPointerException. The listener may be null.
		packageName.getClass();
		this.zza = packageName;
		sessionName.getClass();
		this.zzb = sessionName;
		action.getClass();
		this.zzc = action;
		this.zzd = listener;
	}

	/**
	 * Returns the key under which connections are shared.
	 */
	final String zzd() {
		// Session "s", package "p" and action "a" give "s#p#a". The listener is not part of the
		// key.
		return String.format("%s#%s#%s", this.zzb, this.zza, this.zzc);
	}

	final zzbl zza() {
		return this.zzd;
	}

	final String zzb() {
		return this.zzc;
	}

	final String zzc() {
		return this.zzb;
	}

	final String zze() {
		return this.zza;
	}
}
