/*
 * Defines a Binder callback that returns a list of granted Permission objects or an ErrorStatus.
 * Proxy sends onSuccess as a one-way transaction with code 1, writing the list element by element,
 * and sends onError with code 2 as a single parcelable. Stub's dispatchTransaction reads what the
 * code implies and calls the matching method its subclass implements. asInterface returns an
 * in-process implementation when found, or a Proxy otherwise.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.internal.ParcelUtils;
import com.google.android.libraries.healthdata.internal.RemoteProxy;
import com.google.android.libraries.healthdata.internal.RemoteStub;
import com.google.android.libraries.healthdata.permission.Permission;

import java.util.List;

/**
 * Callback used to return the granted permissions.
 */
public interface IGetGrantedPermissionsCallback extends IInterface {
  void onSuccess(List<Permission> permissions) throws RemoteException;

  void onError(ErrorStatus errorStatus) throws RemoteException;

  public static abstract class Stub extends RemoteStub implements IGetGrantedPermissionsCallback {
    public Stub() {
      // The descriptor must be the same string here, in asInterface and in Proxy, so lookup and
      // transactions agree on the interface.
      super("com.google.android.libraries.healthdata.service.IGetGrantedPermissionsCallback");
    }
    /** Cast an IBinder to IGetGrantedPermissionsCallback interface. */
    public static IGetGrantedPermissionsCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }

      IInterface iInterface = obj.queryLocalInterface("com.google.android.libraries.healthdata.service.IGetGrantedPermissionsCallback");

      // A local object keeps the list as passed, since no parceling happens; only a remote binder
      // goes through Proxy.
      if (iInterface instanceof IGetGrantedPermissionsCallback) {
        return (IGetGrantedPermissionsCallback) iInterface;
      }

      return new Proxy(obj);
    }
    @Override
    @SuppressWarnings({"UnusedVariable", "RestrictTo"})
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
        {
          // Reads the format that writeTypedList produces, rebuilding each element with
          // Permission.CREATOR; a list sent as null arrives as null rather than empty.
          List<Permission> arg0 =
              data.createTypedArrayList(Permission.CREATOR);
          // Checked after the list is read and before onSuccess, so leftover data is handled
          // before the callback runs.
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
          // False marks a code outside the two this interface defines.
          return false; // This was not a request we know how to handle.
      }
    }

    /** Remote proxy for IGetGrantedPermissionsCallback. */
    public static class Proxy extends RemoteProxy implements IGetGrantedPermissionsCallback {
      Proxy(IBinder binder) {
        super(binder, "com.google.android.libraries.healthdata.service.IGetGrantedPermissionsCallback");
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onSuccess(List<Permission> arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // writeTypedList writes the count and then each Permission through its own writeToParcel;
        // a null list is written as a count of -1.
        data.writeTypedList(arg0);
        // One-way, so the sender does not wait for the receiver and gets no reply.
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
