/*
 * Returns a grouped aggregated-data read result over binder as one of two one-way calls, success
 * with a response or error with a status. Sender code calls the Proxy, which builds a parcel with
 * the interface token followed by the argument and sends it under code 1 for success or 2 for
 * error. The receiver's Stub.dispatchTransaction reads the code, rebuilds the parcelable through
 * its CREATOR and calls onSuccess or onError. asInterface uses the same descriptor string as both
 * constructors to decide whether a binder can be used directly or needs a Proxy.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.ReadGroupAggregatedDataResponse;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

/**
 * One-way binder callback delivering a {@link ReadGroupAggregatedDataResponse} or an
 * {@link ErrorStatus}.
 */
public interface IReadGroupAggregatedDataCallback extends IInterface {

  /**
   * Transaction code 1; the value is the only argument in the parcel after the token.
   */
  void onSuccess(ReadGroupAggregatedDataResponse value)
      throws RemoteException;

  /**
   * Transaction code 2; the status is the only argument in the parcel after the token.
   */
  void onError(ErrorStatus status)
      throws RemoteException;

  /** Binder stub that dispatches incoming transactions to this callback. */
  public static abstract class Stub extends zzb implements IReadGroupAggregatedDataCallback {
    public Stub() {
      super("com.google.android.libraries.healthdata.service.IReadGroupAggregatedDataCallback");
    }

    /**
     * Cast an IBinder object into a IReadGroupAggregatedDataCallback interface, generating
     * a proxy if needed.
     */
    public static IReadGroupAggregatedDataCallback asInterface(IBinder binder) {
      // A null binder maps to a null callback rather than a Proxy around nothing.
      if (binder == null) {
        return null;
      }
      // For a binder in this process the local object is returned as is, so its methods run
      // directly on the calling thread.
      IInterface iface = binder.queryLocalInterface("com.google.android.libraries.healthdata.service.IReadGroupAggregatedDataCallback");
      if (iface instanceof IReadGroupAggregatedDataCallback) {
        return (IReadGroupAggregatedDataCallback) iface;
      }
      return new IReadGroupAggregatedDataCallback.Stub.Proxy(binder);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          {
            // The codes and argument types here must stay in step with the Proxy methods below,
            // since nothing else in the parcel names which method was called.
            ReadGroupAggregatedDataResponse status = zzc.zza(data, ReadGroupAggregatedDataResponse.CREATOR);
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
      // Codes outside 1 and 2 fall through to false.
      return false;
    }

    public static class Proxy extends zza implements IReadGroupAggregatedDataCallback {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.libraries.healthdata.service.IReadGroupAggregatedDataCallback");
      }

      public void onSuccess(ReadGroupAggregatedDataResponse value) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // The value follows the interface token, in the order case 1 reads it.
        zzc.zzc(_data, value);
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
