package com.google.android.libraries.healthdata.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages connections on a handler thread, keeping one {@link zzbn} per connection key.
 */
public final class zzbi implements Handler.Callback {
	private final Context zza;
	private final Handler zzb;
	/**
	 * Only handleMessage touches this map, and it runs on the handler thread, so no lock is
	 * needed.
	 */
	private final Map zzc;

	public zzbi(Context context, Looper looper) {
		this.zza = context;
		this.zzc = new HashMap();
		// Messages sent through this handler are processed on the looper's thread.
		this.zzb = new Handler(looper, this);
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
			case 1:
				zzbn connection1 = (zzbn) message.obj;
				connection1.zzg();
				connection1.zzh();
				connection1.zzd();
				return true;
			case 2:
				zzbn connection2 = (zzbn) message.obj;
				connection2.zzf();
				return true;
			case 3:
				zzbl listener = (zzbl) message.obj;
				zzbg connectionKey = listener.zza();
				String keyString = connectionKey.zzd();
				zzbn connection3 = (zzbn) this.zzc.get(keyString);
				// The first callback for a key string creates its connection, and later callbacks
				// reuse it. This class never removes entries.
				if (connection3 == null) {
					connection3 = new zzbn(this.zza, connectionKey, new zzbk(), this, null);
					this.zzc.put(keyString, connection3);
				}
				// Every callback is handed to the connection, whether that connection is new or
				// existing.
				connection3.zzb(listener);
				return true;
			case 4:
				zzbh msg = (zzbh) message.obj;
				throw null;
			case 5:
				msg = (zzbh) message.obj;
				throw null;
			// Returning false passes the message to the plain Handler's handleMessage, which does
			// nothing.
			default:
				Log.e("ConnectionManager", "Received unknown message: " + message.what);
				return false;
		}
	}

	/**
	 * Posts the connection to the handler thread as message 1.
	 */
	public final void zza(zzbn connection) {
		Handler handler = this.zzb;
		Message message = this.zzb.obtainMessage(1, connection);
		handler.sendMessage(message);
	}

	/**
	 * Posts the connection to the handler thread as message 2 after the given delay.
	 */
	public final void zzb(zzbn connection, long delayMillis) {
		Handler handler = this.zzb;
		Message message = this.zzb.obtainMessage(2, connection);
		// The message runs on the handler thread no sooner than delayMillis milliseconds from now.
		handler.sendMessageDelayed(message, delayMillis);
	}

	/**
	 * Posts the callback to the handler thread, which passes it to the connection for its key, creating that connection if needed.
	 */
	public final void zzc(zzbl callback) {
		Handler handler = this.zzb;
		// Posting instead of calling directly keeps all map access on the handler thread.
		Message message = this.zzb.obtainMessage(3, callback);
		handler.sendMessage(message);
	}
}
