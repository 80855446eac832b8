/*
 * Tells another process, through one of two one-way binder calls, whether a data-change
 * notification request succeeded: onSuccess with no argument or onError with a status. The Proxy
 * sends code 1 with only the interface token, or code 2 with the token followed by the status. The
 * receiver's Stub maps the code back in dispatchTransaction, reading a status only for code 2.
 * asInterface uses the shared descriptor string to return a local Stub directly or wrap a remote
 * binder in a Proxy.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

/**
 * One-way binder callback reporting success or an {@link ErrorStatus}.
 */
public interface IRequestDataChangeNotificationCallback extends IInterface {

  /**
   * Carries no payload; code 1 alone signals success.
   */
  void onSuccess()
      throws RemoteException;

  void onError(ErrorStatus status)
      throws RemoteException;

  /** Binder stub that dispatches incoming transactions to this callback. */
  public static abstract class Stub extends zzb implements IRequestDataChangeNotificationCallback {
    public Stub() {
      super("com.google.android.libraries.healthdata.service.IRequestDataChangeNotificationCallback");
    }

    /**
     * Cast an IBinder object into a IRequestDataChangeNotificationCallback interface, generating
     * a proxy if needed.
     */
    public static IRequestDataChangeNotificationCallback asInterface(IBinder binder) {
      // Null in, null out: no Proxy is made without a binder.
      if (binder == null) {
        return null;
      }
      // An in-process Stub registered under this descriptor is returned as is.
      IInterface iface = binder.queryLocalInterface("com.google.android.libraries.healthdata.service.IRequestDataChangeNotificationCallback");
      if (iface instanceof IRequestDataChangeNotificationCallback) {
        return (IRequestDataChangeNotificationCallback) iface;
      }
      return new IRequestDataChangeNotificationCallback.Stub.Proxy(binder);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          {
            // Nothing follows the token for code 1, so no argument is read before the call.
            this.onSuccess();
            return true;
          }
        case 2:
          {
            // Code 2 is the only case with a payload; the status is rebuilt with its CREATOR
            // before enforceNoDataAvail runs.
            ErrorStatus error = zzc.zza(data, ErrorStatus.CREATOR);
            enforceNoDataAvail(data);
            this.onError(error);
            return true;
          }
      }
      // Codes other than 1 and 2 return false.
      return false;
    }

    public static class Proxy extends zza implements IRequestDataChangeNotificationCallback {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.libraries.healthdata.service.IRequestDataChangeNotificationCallback");
      }

      public void onSuccess() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // Only the interface token is sent; the Stub's case 1 reads nothing more.
        this.transactOneway(1, _data);
      }

      public void onError(ErrorStatus error) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // Status is written after the token, the order case 2 reads it.
        zzc.zzc(_data, error);
        this.transactOneway(2, _data);
      }
    }
  }
}
