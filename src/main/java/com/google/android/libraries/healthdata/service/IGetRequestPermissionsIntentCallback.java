/*
 * Defines a Binder callback that hands back an Intent for requesting permissions, or an
 * ErrorStatus. Proxy writes the interface token and one parcelable argument, then sends a one-way
 * transaction with code 1 for onSuccess or code 2 for onError. On the receiving side, Stub's
 * dispatchTransaction reads the argument for that code and calls the matching method its subclass
 * implements. asInterface returns a local implementation when the binder is in this process and a
 * Proxy otherwise.
 */
package com.google.android.libraries.healthdata.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.internal.ParcelUtils;
import com.google.android.libraries.healthdata.internal.RemoteProxy;
import com.google.android.libraries.healthdata.internal.RemoteStub;

/**
 * Callback used to return the {@link Intent} to request permissions.
 */
public interface IGetRequestPermissionsIntentCallback extends IInterface {
  void onSuccess(Intent intent) throws RemoteException;

  void onError(ErrorStatus errorStatus) throws RemoteException;

  public static abstract class Stub extends RemoteStub implements IGetRequestPermissionsIntentCallback {
    public Stub() {
      // This descriptor must match the one in asInterface and Proxy, or local lookup and remote
      // dispatch use different names.
      super("com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback");
    }
    /** Cast an IBinder to IGetRequestPermissionsIntentCallback interface. */
    public static IGetRequestPermissionsIntentCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }

      IInterface iInterface = obj.queryLocalInterface("com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback");

      // In-process callers get the object directly, so the Intent is passed without parceling.
      if (iInterface instanceof IGetRequestPermissionsIntentCallback) {
        return (IGetRequestPermissionsIntentCallback) iInterface;
      }

      return new Proxy(obj);
    }
    @Override
    @SuppressWarnings({"UnusedVariable", "RestrictTo"})
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Code 1 rebuilds an Intent through Intent.CREATOR, and code 2 an ErrorStatus, mirroring the
      // Proxy methods.
      switch (code) {
        case 1:
        {
          Intent arg0 =
              (Intent) ParcelUtils.readParcelable(data, Intent.CREATOR);
          // Runs after the Intent is read and before onSuccess, so leftover parcel data is checked
          // before callback code.
          enforceNoDataAvail(data);
          onSuccess(arg0);
          return true;
        }
        case 2:
        {
          ErrorStatus arg0 =
              (ErrorStatus) ParcelUtils.readParcelable(data, ErrorStatus.CREATOR);
          enforceNoDataAvail(data);
          onError(arg0);
          return true;
        }
        default:
          // Returning false signals an unhandled code.
          return false; // This was not a request we know how to handle.
      }
    }

    /** Remote proxy for IGetRequestPermissionsIntentCallback. */
    public static class Proxy extends RemoteProxy implements IGetRequestPermissionsIntentCallback {
      Proxy(IBinder binder) {
        super(binder, "com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback");
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onSuccess(Intent arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, arg0);
        // Sent one-way, so onSuccess returns without waiting, and dispatchTransaction writes
        // nothing to reply.
        transactOneway(1, data);
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onError(ErrorStatus arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, arg0);
        transactOneway(2, data);
      }

    }
  }
}
