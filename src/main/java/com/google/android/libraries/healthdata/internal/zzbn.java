package com.google.android.libraries.healthdata.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * One bound connection to the service for a {@link zzbg} key. Listeners wait in a queue until the
 * service is bound, then each gets the binder; the connection unbinds after it has been idle for
 * {@link #IDLE_MILLIS}. Apart from the {@link ServiceConnection} callbacks, which only hand over
 * to the manager, every method runs on the manager's handler thread.
 */
final class zzbn implements ServiceConnection {
  /**
   * Counted in elapsed realtime, which keeps running through deep sleep.
   */
  static final long IDLE_MILLIS = 30_000;

  private final Context context;
  private final zzbg key;
  private final zzbk futures;
  private final zzbi manager;
  private final Queue<zzbl> waiting = new ArrayDeque<>();
  /** Set by the connection callbacks on whichever thread the system calls them, read by zzg. */
  private volatile IBinder connectedBinder;
  private volatile boolean bindingDied;
  private volatile Throwable connectionError;
  private IBinder binder;
  private boolean binding;
  private long lastUseMillis;

  zzbn(Context context, zzbg key, zzbk futures, zzbi manager, byte[] unused) {
    this.context = context;
    this.key = key;
    this.futures = futures;
    this.manager = manager;
  }

  /** Hands {@code listener} the binder now if bound, else queues it and binds if needed. */
  void zzb(zzbl listener) {
    // Stamped on every request, so zzf measures idleness from the latest use.
    lastUseMillis = SystemClock.elapsedRealtime();
    zzbl registered = listener.zzd(futures);
    if (binder != null) {
      deliver(registered, binder);
      return;
    }
    waiting.add(registered);
    // Only one bind is in flight per connection. Later listeners just wait in the queue.
    if (!binding) {
      bind();
    }
  }

  /**
   * Takes over what the connection callbacks left: a new binder (then the key's own listener sees
   * it first), a lost one (pending futures fail) or a refused bind (waiting listeners fail).
   */
  void zzg() {
    // A refused binding is handled before any binder change. The error is cleared so it fails
    // listeners once.
    Throwable error = connectionError;
    if (error != null) {
      connectionError = null;
      unbind();
      fail(error);
      return;
    }
    IBinder newBinder = connectedBinder;
    // Nothing changed since the last hand-over, so a repeated callback does nothing.
    if (newBinder == binder && !bindingDied) {
      return;
    }
    binder = newBinder;
    if (newBinder == null) {
      // Calls already sent on the lost binder can never answer, so their futures fail.
      futures.zza(new RemoteException("Service " + key.zzd() + " disconnected"));
      if (bindingDied) {
        // The system will not reconnect this binding; the next call binds anew.
        bindingDied = false;
        unbind();
        binding = false;
        // Listeners queued while the binding was dead would otherwise wait with no bind in flight.
        if (!waiting.isEmpty()) {
          bind();
        }
      } else {
        // The system may reconnect this binding by itself. It counts as still binding, so new
        // listeners queue without a second bind.
        binding = true;
      }
      return;
    }
    binding = false;
    zzbl keyListener = key.zza();
    if (keyListener != null) {
      deliver(keyListener, newBinder);
    }
  }

  /** Hands the binder to every queued listener. */
  void zzh() {
    if (binder == null) {
      return;
    }
    zzbl listener;
    while ((listener = waiting.poll()) != null) {
      deliver(listener, binder);
    }
  }

  /** Checks for idleness once {@link #IDLE_MILLIS} have passed. */
  void zzd() {
    manager.zzb(this, IDLE_MILLIS);
  }

  /** Unbinds if nothing used the connection for {@link #IDLE_MILLIS}, else checks again later. */
  void zzf() {
    if (binder == null) {
      return;
    }
    long idle = SystemClock.elapsedRealtime() - lastUseMillis;
    // Reschedules for the remaining time. Last used 12,000 ms ago means checking again in 18,000
    // ms.
    if (idle < IDLE_MILLIS) {
      manager.zzb(this, IDLE_MILLIS - idle);
      return;
    }
    unbind();
    binder = null;
    // Both are cleared, or the next zzg would take the old binder back as a live one.
    connectedBinder = null;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Only records the binder. The state changes happen on the manager's thread.
    connectedBinder = service;
    manager.zza(this);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    connectedBinder = null;
    manager.zza(this);
  }

  @Override
  public void onBindingDied(ComponentName name) {
    // Set before the disconnect path, so zzg treats this as a dead binding, not a plain
    // disconnect.
    bindingDied = true;
    onServiceDisconnected(name);
  }

  @Override
  public void onNullBinding(ComponentName name) {
    // Reported as an error so waiting listeners fail instead of waiting for a binder that never
    // comes.
    connectionError = new IllegalStateException("Service " + key.zzd() + " returned no binder");
    manager.zza(this);
  }

  private void bind() {
    Intent intent = new Intent(key.zzb()).setPackage(key.zze());
    boolean bound;
    try {
      // BIND_AUTO_CREATE starts the service if it is not running.
      bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    } catch (SecurityException e) {
      // A refused permission fails everyone waiting instead of throwing into the caller.
      fail(e);
      return;
    }
    if (bound) {
      binding = true;
    } else {
      unbind();
      fail(new IllegalStateException("Cannot bind to service " + key.zzd()));
    }
  }

  /** Releases the binding; also after a refused bind, as the platform asks. */
  private void unbind() {
    try {
      context.unbindService(this);
    } catch (IllegalArgumentException notBound) {
      // The platform had not registered this connection.
    }
  }

  private void fail(Throwable error) {
    binding = false;
    zzbl listener;
    while ((listener = waiting.poll()) != null) {
      listener.zzc(error);
    }
    // Futures already sent fail too, after the waiting listeners.
    futures.zza(error);
  }

  private static void deliver(zzbl listener, IBinder binder) {
    try {
      listener.zzb(binder);
    } catch (RemoteException | RuntimeException e) {
      Log.w("ConnectionManager", "Service call failed", e);
      // Only this listener fails. The loop in zzh goes on to the rest.
      listener.zzc(e);
    }
  }
}
