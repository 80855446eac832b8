/*
 * Defines a binder interface for a health data service in which every call except getApiVersion
 * takes a RequestContext, usually a request object or permission list, and a callback binder, and
 * returns its result only through that callback. Stub is the receiving side: dispatchTransaction
 * maps each integer transaction code to one method, reads the arguments from the incoming Parcel
 * and then calls the abstract method. Proxy is the sending side, handed out by Stub.asInterface
 * when the binder is remote. Each Proxy method writes the context, the request and the callback in
 * order, then transacts with a fixed code. The codes and the argument order on the two sides must
 * stay in step, or calls land on the wrong method or misparse their Parcel.
 */
package com.google.android.libraries.healthdata.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.DeleteDataRangeRequest;
import com.google.android.libraries.healthdata.data.DeleteDataRequest;
import com.google.android.libraries.healthdata.data.InsertDataRequest;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadAssociatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadDataRequest;
import com.google.android.libraries.healthdata.data.ReadIntervalDataRequest;
import com.google.android.libraries.healthdata.data.ReadSampleDataRequest;
import com.google.android.libraries.healthdata.data.ReadSeriesDataRequest;
import com.google.android.libraries.healthdata.data.ReadTimeGroupAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.RequestContext;
import com.google.android.libraries.healthdata.data.UpdateDataRequest;
import com.google.android.libraries.healthdata.device.GetDeviceRequest;
import com.google.android.libraries.healthdata.device.RegisterDeviceRequest;
import com.google.android.libraries.healthdata.internal.zza;
import com.google.android.libraries.healthdata.internal.zzb;
import com.google.android.libraries.healthdata.internal.zzc;
import com.google.android.libraries.healthdata.notification.DataChangeNotificationRequest;
import com.google.android.libraries.healthdata.permission.Permission;

import java.util.ArrayList;
import java.util.List;

public interface IHealthDataService extends IInterface {
    int CURRENT_API_VERSION = 1;
    int MIN_API_VERSION = 1;

    /**
     * Sent by Proxy as code 6; the outcome goes to callback, and the call itself returns nothing.
     */
    void deleteData(RequestContext requestContext, DeleteDataRequest request,
            IDeleteDataCallback callback) throws RemoteException;

    /**
     * Uses the same IDeleteDataCallback type as deleteData but travels as code 11, so only the
     * code tells the two apart on the stub side.
     */
    void deleteDataRange(RequestContext requestContext, DeleteDataRangeRequest request,
            IDeleteDataCallback callback) throws RemoteException;

    /**
     * The only method whose result comes back in the reply Parcel rather than through a callback;
     * it is code 14 and carries no arguments.
     */
    int getApiVersion() throws RemoteException;

    /**
     * Code 16; it shares IGetDeviceCallback with getLocalDevice, which uses code 17 and takes no
     * request object.
     */
    void getDevice(RequestContext requestContext, GetDeviceRequest request,
            IGetDeviceCallback callback) throws RemoteException;

    /**
     * Code 18; the Parcel holds only the context and the callback, with no request in between.
     */
    void getDevices(RequestContext requestContext, IGetDevicesCallback callback) throws RemoteException;

    /**
     * Code 10. When called through Proxy, the list is written with writeTypedList and rebuilt on
     * the stub side by createTypedArrayList, so the implementation gets a new ArrayList rather
     * than the caller's list.
     */
    void getGrantedPermissions(RequestContext requestContext,
            List<Permission> request, IGetGrantedPermissionsCallback callback)
            throws RemoteException;

    /**
     * Code 17; like getDevices, it has no request argument.
     */
    void getLocalDevice(RequestContext requestContext, IGetDeviceCallback callback) throws RemoteException;

    /**
     * Code 9; the permission list is marshalled the same way as in getGrantedPermissions.
     */
    void getRequestPermissionsIntent(RequestContext requestContext,
            List<Permission> request, IGetRequestPermissionsIntentCallback callback)
            throws RemoteException;

    /**
     * Code 5.
     */
    void insertData(RequestContext requestContext, InsertDataRequest request,
            IInsertDataCallback callback) throws RemoteException;

    /**
     * Code 4.
     */
    void readAggregatedData(RequestContext requestContext,
            ReadAggregatedDataRequest request, IReadAggregatedDataCallback callback)
            throws RemoteException;

    /**
     * Code 13.
     */
    void readAssociatedData(RequestContext requestContext,
            ReadAssociatedDataRequest request, IReadAssociatedDataCallback callback)
            throws RemoteException;

    /**
     * Code 1.
     */
    void readData(RequestContext requestContext, ReadDataRequest request,
            IReadDataCallback callback) throws RemoteException;

    /**
     * Code 3.
     */
    void readIntervalData(RequestContext requestContext,
            ReadIntervalDataRequest request, IReadIntervalDataCallback callback)
            throws RemoteException;

    /**
     * Code 2.
     */
    void readSampleData(RequestContext requestContext, ReadSampleDataRequest request,
            IReadSampleDataCallback callback) throws RemoteException;

    /**
     * Code 20, the highest code handled by dispatchTransaction.
     */
    void readSeriesData(RequestContext requestContext, ReadSeriesDataRequest request,
            IReadSeriesDataCallback callback) throws RemoteException;

    /**
     * Code 15; the callback type is IReadGroupAggregatedDataCallback, which does not follow the
     * method name, so take care when adding a matching case.
     */
    void readTimeGroupAggregatedData(RequestContext requestContext,
            ReadTimeGroupAggregatedDataRequest request,
            IReadGroupAggregatedDataCallback callback) throws RemoteException;

    /**
     * Code 19.
     */
    void registerDevice(RequestContext requestContext, RegisterDeviceRequest request,
            IRegisterDeviceCallback callback) throws RemoteException;

    /**
     * Code 12.
     */
    void requestDataChangeNotification(RequestContext requestContext,
            DataChangeNotificationRequest request, IRequestDataChangeNotificationCallback callback)
            throws RemoteException;

    /**
     * Code 7.
     */
    void updateData(RequestContext requestContext, UpdateDataRequest request,
            IUpdateDataCallback callback) throws RemoteException;

    /**
     * Implementations supply the interface methods. dispatchTransaction is the override that turns
     * a transaction code and its Parcel into a call on them.
     */
    public abstract class Stub extends zzb implements IHealthDataService {
        public Stub() {
            // This descriptor string is also used by the local lookup in asInterface and passed by
            // Proxy to its superclass, so all three copies must be identical.
            super("com.google.android.libraries.healthdata.service.IHealthDataService");
        }

        /**
         * Returns the service object itself when it lives in this process, and otherwise returns a
         * Proxy that marshals each call into a transaction.
         */
        public static IHealthDataService asInterface(IBinder binder) {
            // A null binder yields null, so callers must handle a missing service.
            if (binder == null) {
                return null;
            }

            // queryLocalInterface returns the object attached under this descriptor when the
            // binder is local, so calls then skip Parcel marshalling. For a remote binder it
            // returns null, and the instanceof check fails.
            IInterface targetInterface = binder
                    .queryLocalInterface("com.google.android.libraries.healthdata.service.IHealthDataService");
            if (targetInterface instanceof IHealthDataService) {
                return (IHealthDataService) targetInterface;
            }

            // Every call through this Proxy becomes a transaction on binder.
            return new Proxy(binder);
        }

        /**
         * Returns true when the code matched a case and the method ran, and false for any other
         * code. flags is never read. Every case except 14 reads the RequestContext first, then the
         * request or permission list if there is one, then the callback binder, mirroring Proxy's
         * write order. Reading in a different order would hand wrong bytes to each CREATOR.
         */
        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case 1: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadDataRequest request = (ReadDataRequest) zzc.zza(data, ReadDataRequest.CREATOR);
                    // A null strong binder gives a null callback from asInterface, and that null
                    // is passed straight to the implementation.
                    IReadDataCallback callback = IReadDataCallback.Stub.asInterface(data.readStrongBinder());
                    // Each case calls this after its last argument read and before invoking the
                    // method, so its check sees the Parcel positioned past every argument.
                    enforceNoDataAvail(data);
                    // The result is expected through callback; the reply carries only the
                    // no-exception header written next.
                    readData(context, request, callback);
                    // Reached only if the method returns normally; if it throws, the exception
                    // propagates out of dispatchTransaction and this write is skipped.
                    reply.writeNoException();
                    break;
                }
                case 2: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadSampleDataRequest request = (ReadSampleDataRequest) zzc.zza(data,
                            ReadSampleDataRequest.CREATOR);
                    IReadSampleDataCallback callback =
                            IReadSampleDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    readSampleData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 3: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadIntervalDataRequest request = (ReadIntervalDataRequest) zzc.zza(data,
                            ReadIntervalDataRequest.CREATOR);
                    IReadIntervalDataCallback callback =
                            IReadIntervalDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    readIntervalData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 4: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadAggregatedDataRequest request = (ReadAggregatedDataRequest) zzc.zza(data,
                            ReadAggregatedDataRequest.CREATOR);
                    IReadAggregatedDataCallback callback =
                            IReadAggregatedDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    readAggregatedData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 5: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    InsertDataRequest request = (InsertDataRequest) zzc.zza(data, InsertDataRequest.CREATOR);
                    IInsertDataCallback callback = IInsertDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    insertData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 6: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    DeleteDataRequest request = (DeleteDataRequest) zzc.zza(data, DeleteDataRequest.CREATOR);
                    IDeleteDataCallback callback = IDeleteDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    deleteData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 7: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    UpdateDataRequest request = (UpdateDataRequest) zzc.zza(data, UpdateDataRequest.CREATOR);
                    IUpdateDataCallback callback = IUpdateDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    updateData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 9: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    // The list is rebuilt from what Proxy wrote with writeTypedList, using
                    // Permission.CREATOR for each element.
                    ArrayList<Permission> permissions = data.createTypedArrayList(Permission.CREATOR);
                    IGetRequestPermissionsIntentCallback callback =
                            IGetRequestPermissionsIntentCallback.Stub.asInterface(data
                                    .readStrongBinder());
                    enforceNoDataAvail(data);
                    getRequestPermissionsIntent(context, permissions, callback);
                    reply.writeNoException();
                    break;
                }
                case 10: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ArrayList<Permission> permissions = data.createTypedArrayList(Permission.CREATOR);
                    IGetGrantedPermissionsCallback callback =
                            IGetGrantedPermissionsCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    getGrantedPermissions(context, permissions, callback);
                    reply.writeNoException();
                    break;
                }
                case 11: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    DeleteDataRangeRequest request = (DeleteDataRangeRequest) zzc.zza(data,
                            DeleteDataRangeRequest.CREATOR);
                    IDeleteDataCallback callback = IDeleteDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    deleteDataRange(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 12: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    DataChangeNotificationRequest request = (DataChangeNotificationRequest) zzc.zza(data,
                            DataChangeNotificationRequest.CREATOR);
                    IRequestDataChangeNotificationCallback callback =
                            IRequestDataChangeNotificationCallback.Stub.asInterface(data
                                    .readStrongBinder());
                    enforceNoDataAvail(data);
                    requestDataChangeNotification(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 13: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadAssociatedDataRequest request = (ReadAssociatedDataRequest) zzc.zza(data,
                            ReadAssociatedDataRequest.CREATOR);
                    IReadAssociatedDataCallback callback =
                            IReadAssociatedDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    readAssociatedData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 14: {
                    // Unlike every other case, this one reads nothing from data, because Proxy
                    // writes only the interface token for code 14.
                    int apiVersion = getApiVersion();
                    // The no-exception header must come before writeInt, because the proxy side
                    // reads the int only after the header has been consumed.
                    reply.writeNoException();
                    // This int is what Proxy.getApiVersion returns to its caller.
                    reply.writeInt(apiVersion);
                    break;
                }
                case 15: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadTimeGroupAggregatedDataRequest request = (ReadTimeGroupAggregatedDataRequest) zzc.zza(data,
                            ReadTimeGroupAggregatedDataRequest.CREATOR);
                    IReadGroupAggregatedDataCallback callback =
                            IReadGroupAggregatedDataCallback.Stub.asInterface(data
                                    .readStrongBinder());
                    enforceNoDataAvail(data);
                    readTimeGroupAggregatedData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 16: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    GetDeviceRequest request = (GetDeviceRequest) zzc.zza(data, GetDeviceRequest.CREATOR);
                    IGetDeviceCallback callback = IGetDeviceCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    getDevice(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 17: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    // Only the context and the callback are read, matching Proxy.getLocalDevice,
                    // which writes no request.
                    IGetDeviceCallback callback = IGetDeviceCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    getLocalDevice(context, callback);
                    reply.writeNoException();
                    break;
                }
                case 18: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    // Same two-argument layout as case 17.
                    IGetDevicesCallback callback = IGetDevicesCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    getDevices(context, callback);
                    reply.writeNoException();
                    break;
                }
                case 19: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    RegisterDeviceRequest request = (RegisterDeviceRequest) zzc.zza(data,
                            RegisterDeviceRequest.CREATOR);
                    IRegisterDeviceCallback callback =
                            IRegisterDeviceCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    registerDevice(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                case 20: {
                    RequestContext context = (RequestContext) zzc.zza(data, RequestContext.CREATOR);
                    ReadSeriesDataRequest request = (ReadSeriesDataRequest) zzc.zza(data,
                            ReadSeriesDataRequest.CREATOR);
                    IReadSeriesDataCallback callback =
                            IReadSeriesDataCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    readSeriesData(context, request, callback);
                    reply.writeNoException();
                    break;
                }
                // Any code without a case here returns false and runs no method.
                default:
                    return false;
            }
            return true;
        }

        /**
         * Client-side implementation: each method packs its arguments into a Parcel and sends one
         * transaction. The constructor is package-private, so outside code reaches a Proxy only
         * through Stub.asInterface.
         */
        public static class Proxy extends zza implements IHealthDataService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.libraries.healthdata.service.IHealthDataService");
            }

            @Override
            public void deleteData(RequestContext context, DeleteDataRequest request,
                    IDeleteDataCallback callback) throws RemoteException {
                // The three writes below must stay in the order the stub reads them: context,
                // request, callback.
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 6 selects the deleteData case; a wrong code here would run a different
                // service method on this data.
                transactAndReadExceptionReturnVoid(6, data);
            }

            @Override
            public void deleteDataRange(RequestContext context, DeleteDataRangeRequest request,
                    IDeleteDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 11 keeps this separate from deleteData despite the shared callback type.
                transactAndReadExceptionReturnVoid(11, data);
            }

            @Override
            public int getApiVersion() throws RemoteException {
                // Only the token is written, matching case 14, which reads no arguments.
                Parcel data = obtainAndWriteInterfaceToken();
                // Unlike the void methods, this keeps the reply Parcel because the result is read
                // from it.
                Parcel reply = transactAndReadException(14, data);
                // The int follows the no-exception header that the stub writes first.
                int _result = reply.readInt();
                // Recycled once the int has been copied out, so the reply must not be used after
                // this line.
                reply.recycle();
                return _result;
            }

            @Override
            public void getDevice(RequestContext context, GetDeviceRequest request,
                    IGetDeviceCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 16 pairs with the getDevice case in dispatchTransaction.
                transactAndReadExceptionReturnVoid(16, data);
            }

            @Override
            public void getDevices(RequestContext context, IGetDevicesCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                // No request is written, matching case 18, which reads the context and then the
                // callback.
                zzc.zzc(data, context);
                zzc.zzd(data, callback);
                // Code 18.
                transactAndReadExceptionReturnVoid(18, data);
            }

            @Override
            public void getGrantedPermissions(RequestContext context, List<Permission> permissions, IGetGrantedPermissionsCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                // writeTypedList pairs with createTypedArrayList in case 10; the two must use the
                // same element type, Permission.
                data.writeTypedList(permissions);
                zzc.zzd(data, callback);
                // Code 10.
                transactAndReadExceptionReturnVoid(10, data);
            }

            @Override
            public void getLocalDevice(RequestContext context, IGetDeviceCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                // Context and callback only, as case 17 expects.
                zzc.zzd(data, callback);
                // Code 17, distinct from getDevice's 16 although both use IGetDeviceCallback.
                transactAndReadExceptionReturnVoid(17, data);
            }

            @Override
            public void getRequestPermissionsIntent(RequestContext context, List<Permission> permissions, IGetRequestPermissionsIntentCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                // Same list encoding as getGrantedPermissions, read back by case 9.
                data.writeTypedList(permissions);
                zzc.zzd(data, callback);
                // Code 9.
                transactAndReadExceptionReturnVoid(9, data);
            }

            @Override
            public void insertData(RequestContext context, InsertDataRequest request,
                    IInsertDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 5 selects the insertData case.
                transactAndReadExceptionReturnVoid(5, data);
            }

            @Override
            public void readAggregatedData(RequestContext context,
                    ReadAggregatedDataRequest request, IReadAggregatedDataCallback callback)
                    throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 4.
                transactAndReadExceptionReturnVoid(4, data);
            }

            @Override
            public void readAssociatedData(RequestContext context,
                    ReadAssociatedDataRequest request,
                    IReadAssociatedDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 13.
                transactAndReadExceptionReturnVoid(13, data);
            }

            @Override
            public void readData(RequestContext context, ReadDataRequest request,
                    IReadDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 1.
                transactAndReadExceptionReturnVoid(1, data);
            }

            @Override
            public void readIntervalData(RequestContext context,
                    ReadIntervalDataRequest request, IReadIntervalDataCallback callback)
                    throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 3.
                transactAndReadExceptionReturnVoid(3, data);
            }

            @Override
            public void readSampleData(RequestContext context, ReadSampleDataRequest request,
                    IReadSampleDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 2.
                transactAndReadExceptionReturnVoid(2, data);
            }

            @Override
            public void readSeriesData(RequestContext context, ReadSeriesDataRequest request,
                    IReadSeriesDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 20.
                transactAndReadExceptionReturnVoid(20, data);
            }

            @Override
            public void readTimeGroupAggregatedData(RequestContext context,
                    ReadTimeGroupAggregatedDataRequest request,
                    IReadGroupAggregatedDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 15.
                transactAndReadExceptionReturnVoid(15, data);
            }

            @Override
            public void registerDevice(RequestContext context,
                    RegisterDeviceRequest request, IRegisterDeviceCallback callback)
                    throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 19.
                transactAndReadExceptionReturnVoid(19, data);
            }

            @Override
            public void requestDataChangeNotification(RequestContext context,
                    DataChangeNotificationRequest request,
                    IRequestDataChangeNotificationCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 12.
                transactAndReadExceptionReturnVoid(12, data);
            }

            @Override
            public void updateData(RequestContext context, UpdateDataRequest request,
                    IUpdateDataCallback callback) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                zzc.zzc(data, context);
                zzc.zzc(data, request);
                zzc.zzd(data, callback);
                // Code 7 selects the updateData case.
                transactAndReadExceptionReturnVoid(7, data);
            }
        }
    }
}
