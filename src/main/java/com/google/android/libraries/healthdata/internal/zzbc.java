package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A base client that sends requests to the health data service over a connection shared by all clients with the same key.
 * Requests sent through {@link #zzx} first need a positive value from the service, which is fetched once and cached.
 */
public class zzbc {
	private final zzbi zzb;
	private final zzbg zza;
	private final zzt zzd;
	private final zzu zze;
	/**
	 * This is volatile because it is written on other threads and read by callers. The value -1
	 * means not yet fetched.
	 */
	private volatile int zzc;

	public zzbc(zzbd config, zzbi manager, zzt transport, zzu operation, byte[] unused) {
		// The key carries a callback that, given the service binder, caches the value the
		// operation returns.
		zzaz callback = new zzaz(this, operation, transport, null);
		this.zzc = -1;
		// Argument order matters: config.zzc() is the package, zza() the session and zzb() the
		// action, matching zzbg's parameters.
		this.zza = new zzbg(config.zzc(), config.zza(), config.zzb(), callback);
		this.zzb = manager;
		this.zzd = transport;
		this.zze = operation;
	}

	/**
	 * Creates a callback that sends the request once the connection for this client's key is available.
	 */
	private final zzbl zzc(zzbe request, zzes future) {
		return new zzbb(this, this.zza, request, future);
	}

	/**
	 * Hands the request to the connection manager, which connects to the service if needed.
	 */
	protected ListenableFuture zza(zzbe request) {
		zzes future = zzes.zzq();
		zzbl callback = this.zzc(request, future);
		this.zzb.zzc(callback);
		return future;
	}

	/**
	 * Sends a request once the cached value (fetched from the service when still unset) is known; a value that is not
	 * positive fails the request with the exception from {@link #zzb}.
	 */
	protected final ListenableFuture zzx(zzbe request, int serialVersionUID) {
		zzes future = zzes.zzq();
		ListenableFuture versionFuture;
		// Concurrent first calls can each see -1 and fetch separately. The last value stored wins.
		if (this.zzc != -1) {
			versionFuture = zzel.zzb(this.zzc);
		} else {
			zzay versionRequest = new zzay(this.zze, null);
			ListenableFuture version = this.zza(versionRequest);
			zzax mapper = new zzax(this);
			Executor executor = zzer.zza();
			versionFuture = zzel.zzf(version, mapper, executor);
		}
		zzba callback = new zzba(this, 1, future, request);
		Executor executor2 = zzer.zza();
		zzel.zze(versionFuture, callback, executor2);
		return future;
	}

	/**
	 * Caches the value and returns it.
	 */
	final Integer zzy(Integer version) {
		// The value is stored before returning, so the cache is set by the time the mapped future
		// completes.
		this.zzc = version.intValue();
		return this.zzc;
	}

	static zzbg zzu(zzbc client) {
		return client.zza;
	}

	static zzbi zzv(zzbc client) {
		return client.zzb;
	}

	static zzbl zzw(zzbc client, zzbe request, zzes future) {
		return client.zzc(request, future);
	}

	static void zzz(zzbc client, int version) {
		// This overwrites any cached value without checking it.
		client.zzc = version;
	}

	protected Exception zzb(int version, int serialVersionUID) {
		throw null;
	}
}
