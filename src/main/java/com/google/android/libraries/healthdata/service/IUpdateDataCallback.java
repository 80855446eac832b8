/*
 * Carries the outcome of updateData across a binder. The Stub, held by the client, decodes each
 * incoming transaction by its code, reads one nullable parcelable in the zzc marker format and
 * hands it to onSuccess or onError. The Proxy, held by the service, writes the interface token,
 * the same marker and object, and sends a one-way transaction with the matching code.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.UpdateDataResponse;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;

/**
 * Result channel for updateData. The service calls exactly one of these methods to deliver either
 * the response or the error.
 */
public interface IUpdateDataCallback extends IInterface {
    void onError(ErrorStatus errorStatus) throws RemoteException;

    void onSuccess(UpdateDataResponse response) throws RemoteException;

    /** Callback receiver created on the client side. Codes: 1 onSuccess, 2 onError. */
    public abstract class Stub extends zzb implements IUpdateDataCallback {
        public Stub() {
            super("com.google.android.libraries.healthdata.service.IUpdateDataCallback");
        }

        /**
         * A null binder gives null. A binder from this process returns its own object, so calls
         * skip marshalling. Any other binder is wrapped in a Proxy.
         */
        public static IUpdateDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface targetInterface = binder
                    .queryLocalInterface("com.google.android.libraries.healthdata.service.IUpdateDataCallback");
            if (targetInterface instanceof IUpdateDataCallback) {
                return (IUpdateDataCallback) targetInterface;
            }
            return new Proxy(binder);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Unknown codes return false, so the transaction is reported as not handled.
            switch (code) {
                case 1: {
                    // The value is null when the sender wrote the 0 marker, so onSuccess can
                    // receive null.
                    UpdateDataResponse response = (UpdateDataResponse) zzc.zza(data,
                            UpdateDataResponse.CREATOR);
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
                default:
                    return false;
            }
            return true;
        }

        /** Used by the service to answer; both calls are one-way. */
        public static class Proxy extends zza implements IUpdateDataCallback {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.libraries.healthdata.service.IUpdateDataCallback");
            }

            @Override
            public void onError(ErrorStatus errorStatus) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, errorStatus);
                // Code 2 must equal the Stub's onError case; with swapped codes the client would
                // read the bytes with the wrong creator.
                transactOneway(2, data);
            }

            @Override
            public void onSuccess(UpdateDataResponse response) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, response);
                transactOneway(1, data);
            }
        }
    }
}
