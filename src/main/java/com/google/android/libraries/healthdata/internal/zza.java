package com.google.android.libraries.healthdata.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base proxy that writes the interface token into each call's parcel and sends it to the remote
 * binder. The counterpart of {@link zzb}.
 */
public class zza implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected zza(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** A new parcel holding the interface token that the stub checks. */
  protected Parcel obtainAndWriteInterfaceToken() {
    Parcel data = Parcel.obtain();
    // The stub side checks this token before it reads any arguments.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * A blocking call; the returned reply is positioned after the no-exception marker and must be
   * recycled by the caller. A remote exception is rethrown here.
   */
  protected Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows an exception the remote side wrote into the reply, such as a SecurityException.
      reply.readException();
    } catch (RuntimeException | RemoteException e) {
      // The reply is recycled only on failure. On success the caller owns it.
      reply.recycle();
      throw e;
    } finally {
      // The request parcel is always recycled here, so callers must not use it afterwards.
      data.recycle();
    }
    return reply;
  }

  /** A blocking call with no result value. */
  protected void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
    transactAndReadException(code, data).recycle();
  }

  /** A one-way call: returns at once and gets no reply. */
  protected void transactOneway(int code, Parcel data) throws RemoteException {
    try {
      // No reply parcel is passed. A one-way call cannot report the remote side's exceptions.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
