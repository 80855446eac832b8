/*
 * Defines a Binder callback that returns a GetDeviceResponse on success or an ErrorStatus on
 * failure. Each Proxy method writes the interface token and one parcelable argument, then sends a
 * one-way transaction with code 1 for onSuccess or code 2 for onError. Stub reverses this on the
 * receiving side: dispatchTransaction reads the argument for the code and calls the method its
 * subclass implements. asInterface gives back the in-process object when there is one and a Proxy
 * otherwise.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.device.GetDeviceResponse;
import com.google.android.libraries.healthdata.internal.ParcelUtils;
import com.google.android.libraries.healthdata.internal.RemoteProxy;
import com.google.android.libraries.healthdata.internal.RemoteStub;

/**
 * Callback used to return a {@link GetDeviceResponse} or an error.
 */
public interface IGetDeviceCallback extends IInterface {
  void onSuccess(GetDeviceResponse response) throws RemoteException;

  void onError(ErrorStatus errorStatus) throws RemoteException;

  public static abstract class Stub extends RemoteStub implements IGetDeviceCallback {
    public Stub() {
      // The same descriptor string appears in asInterface and Proxy; all three must stay identical
      // for local lookup and remote calls to agree.
      super("com.google.android.libraries.healthdata.service.IGetDeviceCallback");
    }
    /** Cast an IBinder to IGetDeviceCallback interface. */
    public static IGetDeviceCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }

      IInterface iInterface = obj.queryLocalInterface("com.google.android.libraries.healthdata.service.IGetDeviceCallback");

      // For a binder in this process, the callback is called directly without any parceling.
      if (iInterface instanceof IGetDeviceCallback) {
        return (IGetDeviceCallback) iInterface;
      }

      return new Proxy(obj);
    }
    @Override
    @SuppressWarnings({"UnusedVariable", "RestrictTo"})
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Each case reads exactly the type that the Proxy method with the same code wrote.
      switch (code) {
        case 1:
        {
          GetDeviceResponse arg0 =
              (GetDeviceResponse) ParcelUtils.readParcelable(data, GetDeviceResponse.CREATOR);
          // Checked after reading and before calling onSuccess, so leftover data in the parcel is
          // dealt with before callback code runs.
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
          // False marks a code this interface does not define.
          return false; // This was not a request we know how to handle.
      }
    }

    /** Remote proxy for IGetDeviceCallback. */
    public static class Proxy extends RemoteProxy implements IGetDeviceCallback {
      Proxy(IBinder binder) {
        super(binder, "com.google.android.libraries.healthdata.service.IGetDeviceCallback");
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onSuccess(GetDeviceResponse arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, arg0);
        // One-way: the sender does not block on the receiver, and no reply is read back.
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
