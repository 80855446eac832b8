/*
 * Defines a Binder callback that reports either a DeleteDataResponse or an ErrorStatus. Proxy
 * turns each call into a one-way transaction, code 1 for onSuccess and code 2 for onError, with
 * the single argument written after the interface token. Stub, on the receiving side, reads the
 * argument for that code and calls the matching method its subclass implements. asInterface
 * returns the local object when the binder belongs to this process, and wraps the binder in a
 * Proxy otherwise.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.DeleteDataResponse;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.internal.ParcelUtils;
import com.google.android.libraries.healthdata.internal.RemoteProxy;
import com.google.android.libraries.healthdata.internal.RemoteStub;

/** Callback used to return the result of deleting data. */
public interface IDeleteDataCallback extends IInterface {
  void onSuccess(DeleteDataResponse response) throws RemoteException;

  void onError(ErrorStatus errorStatus) throws RemoteException;

  public static abstract class Stub extends RemoteStub implements IDeleteDataCallback {
    public Stub() {
      // This descriptor must match the string asInterface looks up and the one Proxy passes to
      // RemoteProxy, or local lookup and the token check fall out of step.
      super("com.google.android.libraries.healthdata.service.IDeleteDataCallback");
    }
    /** Cast an IBinder to IDeleteDataCallback interface. */
    public static IDeleteDataCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }

      IInterface iInterface = obj.queryLocalInterface("com.google.android.libraries.healthdata.service.IDeleteDataCallback");

      // A local object is returned as-is, so its calls run directly with no parceling; only a
      // binder from another process is wrapped in a Proxy.
      if (iInterface instanceof IDeleteDataCallback) {
        return (IDeleteDataCallback) iInterface;
      }

      return new Proxy(obj);
    }
    @Override
    @SuppressWarnings({"UnusedVariable", "RestrictTo"})
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Codes must match those Proxy sends: 1 carries the response, 2 the error.
      switch (code) {
        case 1:
        {
          DeleteDataResponse arg0 =
              (DeleteDataResponse) ParcelUtils.readParcelable(data, DeleteDataResponse.CREATOR);
          // Runs after the only argument is read and before onSuccess, so any check on leftover
          // parcel data happens before callback code sees the response.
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
          // Returning false reports the code as not handled by this interface.
          return false; // This was not a request we know how to handle.
      }
    }

    /** Remote proxy for IDeleteDataCallback. */
    public static class Proxy extends RemoteProxy implements IDeleteDataCallback {
      Proxy(IBinder binder) {
        super(binder, "com.google.android.libraries.healthdata.service.IDeleteDataCallback");
      }
      @Override
      @SuppressWarnings("RestrictTo")
      public void onSuccess(DeleteDataResponse arg0) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, arg0);
        // The call does not wait for the receiver, which is why dispatchTransaction never writes
        // to reply.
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
