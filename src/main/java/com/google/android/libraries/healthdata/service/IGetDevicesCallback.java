/*
 * Defines a Binder callback that delivers a GetDevicesResponse or an ErrorStatus. Proxy writes the
 * interface token and the single argument, then sends a one-way transaction, code 1 for onSuccess
 * and code 2 for onError. Stub's dispatchTransaction reads the argument that matches the code and
 * calls the method its subclass implements. asInterface returns a local implementation found under
 * the descriptor, or a Proxy around a remote binder.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.device.GetDevicesResponse;
import com.google.android.libraries.healthdata.internal.ParcelUtils;
import com.google.android.libraries.healthdata.internal.RemoteProxy;
import com.google.android.libraries.healthdata.internal.RemoteStub;

public interface IGetDevicesCallback extends IInterface {
  void onSuccess(GetDevicesResponse response) throws RemoteException;

  void onError(ErrorStatus response) throws RemoteException;

  public static abstract class Stub extends RemoteStub implements IGetDevicesCallback {
    public Stub() {
      // This descriptor has to equal the string used in asInterface and Proxy, or local lookup and
      // remote calls use different interface names.
      super("com.google.android.libraries.healthdata.service.IGetDevicesCallback");
    }
    /** Cast an IBinder to IGetDevicesCallback interface. */
    public static IGetDevicesCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }

      IInterface iInterface = obj.queryLocalInterface("com.google.android.libraries.healthdata.service.IGetDevicesCallback");

      // An object in the same process is used directly, skipping parceling; only other binders get
      // a Proxy.
      if (iInterface instanceof IGetDevicesCallback) {
        return (IGetDevicesCallback) iInterface;
      }

      return new Proxy(obj);
    }
    @Override
    @SuppressWarnings({"UnusedVariable", "RestrictTo"})
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Codes pair with the Proxy methods: 1 reads a GetDevicesResponse, 2 reads an ErrorStatus.
      switch (code) {
        case 1:
        {
          GetDevicesResponse arg0 =
              (GetDevicesResponse) ParcelUtils.readParcelable(data, GetDevicesResponse.CREATOR);
          // Runs between reading the argument and calling the callback, so leftover data is
          // checked first.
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
          // Returning false tells the caller this code was not handled here.
          return false; // This was not a request we know how to handle.
      }
    }

    /** Remote proxy for IGetDevicesCallback. */
    public static class Proxy extends RemoteProxy implements IGetDevicesCallback {
      Proxy(IBinder binder) {
        super(binder, "com.google.android.libraries.healthdata.service.IGetDevicesCallback");
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onSuccess(GetDevicesResponse arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, arg0);
        // Sent one-way, so onSuccess returns without waiting and no reply parcel is used.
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
