package com.google.android.libraries.healthdata.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A collection of request futures on one connection. A future leaves the set once it completes; {@link #zza} fails all that remain.
 */
public final class zzbk {
	private final Set zza = new HashSet();

	public final void zza(Throwable error) {
		Set set;
		synchronized (this.zza) {
			// The set is copied and cleared under the lock, and futures are failed outside it.
			// Their removal listeners take the same lock.
			set = new HashSet(this.zza);
			this.zza.clear();
		}
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			zzes future = (zzes) iter.next();
			future.zzo(error);
		}
	}

	public final void zzc(zzes future) {
		synchronized (this.zza) {
			this.zza.add(future);
			Runnable task = () -> {
				synchronized (this.zza) {
					this.zza.remove(future);
				}
			};
			Executor executor = zzer.zza();
			// If the executor runs the task on this thread, the reentrant lock lets it proceed. An
			// already completed future is removed at once.
			future.addListener(task, executor);
		}
	}
}
