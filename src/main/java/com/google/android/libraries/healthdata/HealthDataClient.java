/*
 * Declares the asynchronous client surface for reading, writing, updating and deleting health
 * data, managing devices, checking or requesting permissions and asking for data change
 * notifications. Every method returns a Guava ListenableFuture instead of a value, so results, and
 * any failure reported through the future, arrive later via listeners or get(). Most operations
 * take one request object and complete with a matching response type, while getDevices and
 * getLocalDevice take no argument. The interface is marked deprecated, and
 * HealthDataService.getClient is where instances of it are obtained.
 */
package com.google.android.libraries.healthdata;

import com.google.android.libraries.healthdata.data.DeleteDataRangeRequest;
import com.google.android.libraries.healthdata.data.DeleteDataRequest;
import com.google.android.libraries.healthdata.data.DeleteDataResponse;
import com.google.android.libraries.healthdata.data.InsertDataRequest;
import com.google.android.libraries.healthdata.data.InsertDataResponse;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse;
import com.google.android.libraries.healthdata.data.ReadAssociatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadAssociatedDataResponse;
import com.google.android.libraries.healthdata.data.ReadDataRequest;
import com.google.android.libraries.healthdata.data.ReadDataResponse;
import com.google.android.libraries.healthdata.data.ReadGroupAggregatedDataResponse;
import com.google.android.libraries.healthdata.data.ReadIntervalDataRequest;
import com.google.android.libraries.healthdata.data.ReadIntervalDataResponse;
import com.google.android.libraries.healthdata.data.ReadSampleDataRequest;
import com.google.android.libraries.healthdata.data.ReadSampleDataResponse;
import com.google.android.libraries.healthdata.data.ReadSeriesDataRequest;
import com.google.android.libraries.healthdata.data.ReadSeriesDataResponse;
import com.google.android.libraries.healthdata.data.ReadTimeGroupAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.UpdateDataRequest;
import com.google.android.libraries.healthdata.data.UpdateDataResponse;
import com.google.android.libraries.healthdata.device.GetDeviceRequest;
import com.google.android.libraries.healthdata.device.GetDeviceResponse;
import com.google.android.libraries.healthdata.device.GetDevicesResponse;
import com.google.android.libraries.healthdata.device.RegisterDeviceRequest;
import com.google.android.libraries.healthdata.device.RegisterDeviceResponse;
import com.google.android.libraries.healthdata.notification.DataChangeNotificationRequest;
import com.google.android.libraries.healthdata.permission.Permission;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

@Deprecated
public interface HealthDataClient
{
    public ListenableFuture<DeleteDataResponse> deleteData(DeleteDataRequest deleteDataRequest);
    
    /**
     * Completes with the same DeleteDataResponse as deleteData, so callers can handle both delete
     * paths with one result type.
     */
    public ListenableFuture<DeleteDataResponse> deleteDataRange(DeleteDataRangeRequest deleteDataRangeRequest);
    
    public ListenableFuture<GetDeviceResponse> getDevice(GetDeviceRequest getDeviceRequest);
    
    /**
     * Takes no request; getDevices and getLocalDevice are the only parameterless methods here.
     */
    public ListenableFuture<GetDevicesResponse> getDevices();
    
    /**
     * Completes with a plain Set of Permission rather than a response wrapper, unlike the data
     * methods; requestPermissions has the same shape.
     */
    public ListenableFuture<Set<Permission>> getGrantedPermissions(Set<Permission> permissions);
    
    /**
     * Completes with the same GetDeviceResponse type as getDevice, but needs no request object.
     */
    public ListenableFuture<GetDeviceResponse> getLocalDevice();
    
    public ListenableFuture<InsertDataResponse> insertData(InsertDataRequest insertDataRequest);
    
    public ListenableFuture<ReadAggregatedDataResponse> readAggregatedData(ReadAggregatedDataRequest readAggregatedDataRequest);
    
    public ListenableFuture<ReadAssociatedDataResponse> readAssociatedData(ReadAssociatedDataRequest readAssociatedDataRequest);
    
    public ListenableFuture<ReadDataResponse> readData(ReadDataRequest readDataRequest);
    
    public ListenableFuture<ReadIntervalDataResponse> readIntervalData(ReadIntervalDataRequest readIntervalDataRequest);
    
    public ListenableFuture<ReadSampleDataResponse> readSampleData(ReadSampleDataRequest readSampleDataRequest);
    
    public ListenableFuture<ReadSeriesDataResponse> readSeriesData(ReadSeriesDataRequest readSeriesDataRequest);
    
    /**
     * The request type is time-grouped, but the response is the general
     * ReadGroupAggregatedDataResponse type.
     */
    public ListenableFuture<ReadGroupAggregatedDataResponse> readTimeGroupAggregatedData(ReadTimeGroupAggregatedDataRequest readTimeGroupAggregatedDataRequest);
    
    public ListenableFuture<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest registerDeviceRequest);
    
    /**
     * Completes with Void, so the future only signals completion or failure and carries no
     * payload.
     */
    public ListenableFuture<Void> requestDataChangeNotification(DataChangeNotificationRequest dataChangeNotificationRequest);
    
    public ListenableFuture<Set<Permission>> requestPermissions(Set<Permission> permissions);
    
    public ListenableFuture<UpdateDataResponse> updateData(UpdateDataRequest updateDataRequest);
}
