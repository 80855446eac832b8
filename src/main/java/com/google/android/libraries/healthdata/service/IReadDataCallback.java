/*
 * Moves a data-read result between processes as one of two one-way binder calls: onSuccess with
 * the response or onError with a status. The Proxy writes the interface token plus the single
 * argument and sends it under code 1 or 2. On the receiving side Stub.dispatchTransaction switches
 * on that code, rebuilds the argument with its CREATOR, and calls the abstract method the
 * implementer supplies. asInterface picks between the local Stub and a Proxy by querying the
 * binder with the shared descriptor string.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadDataResponse;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

/**
 * One-way binder callback delivering a {@link ReadDataResponse} or an {@link ErrorStatus}.
 */
public interface IReadDataCallback extends IInterface {

  /**
   * Receives the response decoded from transaction code 1.
   */
  void onSuccess(ReadDataResponse response)
      throws RemoteException;

  /**
   * Receives the status decoded from transaction code 2.
   */
  void onError(ErrorStatus status)
      throws RemoteException;

  /**
   * Binder stub that dispatches incoming transactions to this callback.
   */
  public static abstract class Stub extends zzb implements IReadDataCallback {
    public Stub() {
      super("com.google.android.libraries.healthdata.service.IReadDataCallback");
    }

    /**
     * Cast an IBinder object into a IReadDataCallback interface, generating a proxy if needed.
     */
    public static IReadDataCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // Non-null only for an in-process binder whose local interface was registered with this same
      // descriptor.
      IInterface iface = binder.queryLocalInterface("com.google.android.libraries.healthdata.service.IReadDataCallback");
      if (iface instanceof IReadDataCallback) {
        return (IReadDataCallback) iface;
      }
      // A remote binder, or a local one under another descriptor, is wrapped so calls are
      // parceled.
      return new IReadDataCallback.Stub.Proxy(binder);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          {
            // The response is read with its CREATOR before enforceNoDataAvail, which must follow
            // the last read of the payload.
            ReadDataResponse status = zzc.zza(data, ReadDataResponse.CREATOR);
            enforceNoDataAvail(data);
            this.onSuccess(status);
            return true;
          }
        case 2:
          {
            ErrorStatus error = zzc.zza(data, ErrorStatus.CREATOR);
            enforceNoDataAvail(data);
            this.onError(error);
            return true;
          }
      }
      // Returning false leaves codes other than 1 and 2 unhandled by this callback.
      return false;
    }

    public static class Proxy extends zza implements IReadDataCallback {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.libraries.healthdata.service.IReadDataCallback");
      }

      public void onSuccess(ReadDataResponse response) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // Writes the response after the token so the Stub finds it at the position it reads from.
        zzc.zzc(_data, response);
        this.transactOneway(1, _data);
      }

      public void onError(ErrorStatus error) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        zzc.zzc(_data, error);
        this.transactOneway(2, _data);
      }
    }
  }
}
