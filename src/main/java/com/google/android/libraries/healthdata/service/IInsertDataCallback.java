/*
 * Declares a binder callback that carries either an InsertDataResponse as code 1 or an ErrorStatus
 * as code 2. Stub turns those codes into onSuccess and onError calls on the receiving side. Proxy
 * sends each one with transactOneway and reads nothing back.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.InsertDataResponse;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

public interface IInsertDataCallback extends IInterface {
    void onError(ErrorStatus errorStatus) throws RemoteException;

    void onSuccess(InsertDataResponse response) throws RemoteException;

    public abstract class Stub extends zzb implements IInsertDataCallback {
        public Stub() {
            super("com.google.android.libraries.healthdata.service.IInsertDataCallback");
        }

        /**
         * Same pattern as the service's asInterface: null gives null, a local object is returned
         * directly, and a remote binder is wrapped in a Proxy.
         */
        public static IInsertDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface targetInterface = binder
                    .queryLocalInterface("com.google.android.libraries.healthdata.service.IInsertDataCallback");
            if (targetInterface instanceof IInsertDataCallback) {
                return (IInsertDataCallback) targetInterface;
            }

            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Neither case writes to reply, unlike the service stub, matching Proxy's use of
            // transactOneway with no reply Parcel.
            switch (code) {
                case 1: {
                    InsertDataResponse response = (InsertDataResponse) zzc.zza(data,
                            InsertDataResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onSuccess(response);
                    break;
                }
                case 2: {
                    ErrorStatus errorStatus = (ErrorStatus) zzc.zza(data, ErrorStatus.CREATOR);
                    enforceNoDataAvail(data);
                    onError(errorStatus);
                    break;
                }
                // Codes other than 1 and 2 return false, and no callback method runs.
                default:
                    return false;
            }
            return true;
        }

        public static class Proxy extends zza implements IInsertDataCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.libraries.healthdata.service.IInsertDataCallback");
            }

            @Override
            public void onError(ErrorStatus errorStatus) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, errorStatus);
                // Code 2 must match the onError case; swapping it with 1 would deliver errors
                // through onSuccess and misparse the payload.
                transactOneway(2, data);
            }

            @Override
            public void onSuccess(InsertDataResponse response) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, response);
                // Code 1 matches the onSuccess case.
                transactOneway(1, data);
            }
        }
    }
}
