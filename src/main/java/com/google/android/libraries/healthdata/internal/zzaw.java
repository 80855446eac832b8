package com.google.android.libraries.healthdata.internal;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Holds the shared {@link zzbi}, started on its own handler thread on first use.
 */
public final class zzaw {
	private static final Object zza = new Object();
	private static zzbi zzb;

	public static zzbi zza(Context context) {
		// The lock makes concurrent first calls create exactly one thread and one zzbi.
		synchronized (zzaw.zza) {
			if (zzb == null) {
				HandlerThread thread = new HandlerThread("ProviderConnectionManager", 9);
				thread.start();
				// getLooper blocks until the new thread has prepared its looper.
				Looper looper = thread.getLooper();
				// The application context is stored so the shared instance does not keep the
				// caller's context alive.
				zzb = new zzbi(context.getApplicationContext(), looper);
			}
			return zzb;
		}
	}
}
