package com.google.android.libraries.healthdata.internal;

/**
 * The session name, package name and action used to build the connection key of a {@link zzbc}.
 */
public final class zzbd {
	private final String zza;
	private final String zzb;
	private final String zzc;

	/**
	 * Parameter order differs from storage: session is returned by zza(), packageName by zzc() and
	 * action by zzb().
	 */
	public zzbd(String session, String packageName, String action) {
		this.zza = packageName;
		this.zzb = action;
		this.zzc = session;
	}

	public final String zza() {
		return this.zzc;
	}

	public final String zzb() {
		return this.zzb;
	}

	public final String zzc() {
		return this.zza;
	}
}
