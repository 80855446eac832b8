/*
 * Hands the result of an interval-data read to another process through one of two one-way binder
 * calls, onSuccess with the response or onError with a status. A Proxy on the sending side turns
 * each call into a parcel holding the interface token and the argument, tagged with code 1 or 2.
 * The receiver's Stub decodes the parcel in dispatchTransaction and calls the matching abstract
 * method. Every part keys on one descriptor string, and asInterface uses it to return a local Stub
 * directly when one is registered.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadIntervalDataResponse;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

/**
 * One-way binder callback delivering a {@link ReadIntervalDataResponse} or an {@link ErrorStatus}.
 */
public interface IReadIntervalDataCallback extends IInterface {

  /**
   * Called by the Stub when a code-1 transaction arrives.
   */
  void onSuccess(ReadIntervalDataResponse response)
      throws RemoteException;

  /**
   * Called by the Stub when a code-2 transaction arrives.
   */
  void onError(ErrorStatus status)
      throws RemoteException;

  /** Binder stub that dispatches incoming transactions to this callback. */
  public static abstract class Stub extends zzb implements IReadIntervalDataCallback {
    public Stub() {
      super("com.google.android.libraries.healthdata.service.IReadIntervalDataCallback");
    }

    /**
     * Cast an IBinder object into a IReadIntervalDataCallback interface, generating
     * a proxy if needed.
     */
    public static IReadIntervalDataCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // Asks the binder for a local object under this descriptor; only an in-process Stub can
      // answer.
      IInterface iface = binder.queryLocalInterface("com.google.android.libraries.healthdata.service.IReadIntervalDataCallback");
      if (iface instanceof IReadIntervalDataCallback) {
        return (IReadIntervalDataCallback) iface;
      }
      // Falls back to parceling calls when no local implementation is found.
      return new IReadIntervalDataCallback.Stub.Proxy(binder);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          {
            // Example: a parcel sent by Proxy.onSuccess carries code 1, so the response is rebuilt
            // here with its CREATOR and handed to onSuccess.
            ReadIntervalDataResponse status = zzc.zza(data, ReadIntervalDataResponse.CREATOR);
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
      // Unrecognised codes are left for the caller to handle by returning false.
      return false;
    }

    public static class Proxy extends zza implements IReadIntervalDataCallback {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.libraries.healthdata.service.IReadIntervalDataCallback");
      }

      public void onSuccess(ReadIntervalDataResponse response) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // The response is written after the token, matching the read in case 1.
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
