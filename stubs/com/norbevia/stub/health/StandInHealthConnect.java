/*
 * STAND-IN, not the real host. A plain in-memory stand-in for the phone's Health Connect provider:
 * from Android 14 on, the served Health Connect client library reaches it as the platform's
 * "healthconnect" service (android.health.connect.HealthConnectManager over IHealthConnectService),
 * which is not part of this build. It keeps the records inserted through the client; a read answers
 * the stored records of the asked type whose time (an interval record's start) lies in the asked
 * range, oldest first, and the average-heart-rate aggregate averages the stored samples in the range.
 * Other calls are not kept and fail. A test publishes `service` as the "healthconnect" system service.
 */
package com.norbevia.stub.health;

import android.content.AttributionSource;
import android.health.connect.AggregateRecordsResponse;
import android.health.connect.AggregateResult;
import android.health.connect.aidl.AggregateDataRequestParcel;
import android.health.connect.aidl.AggregateDataResponseParcel;
import android.health.connect.aidl.IAggregateRecordsResponseCallback;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.aidl.IInsertRecordsResponseCallback;
import android.health.connect.aidl.IReadRecordsResponseCallback;
import android.health.connect.aidl.InsertRecordsResponseParcel;
import android.health.connect.aidl.ReadRecordsRequestParcel;
import android.health.connect.aidl.ReadRecordsResponseParcel;
import android.health.connect.aidl.RecordsParcel;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.internal.datatypes.HeartRateRecordInternal;
import android.health.connect.internal.datatypes.InstantRecordInternal;
import android.health.connect.internal.datatypes.IntervalRecordInternal;
import android.health.connect.internal.datatypes.RecordInternal;
import android.os.Binder;
import android.os.RemoteException;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInHealthConnect {
    private final List<RecordInternal<?>> records = new ArrayList<>();
    private final Binder binder = new Binder();

    /** The service as the platform's HealthConnectManager calls it. */
    public final IHealthConnectService service = (IHealthConnectService) Proxy.newProxyInstance(
        IHealthConnectService.class.getClassLoader(), new Class<?>[]{IHealthConnectService.class}, (proxy, method, args) -> call(method, args));

    public StandInHealthConnect() {
        binder.attachInterface(service, IHealthConnectService.DESCRIPTOR);
    }

    private Object call(Method method, Object[] args) throws RemoteException {
        switch (method.getName()) {
            case "asBinder": return binder;
            case "insertRecords": insert((AttributionSource) args[0], (RecordsParcel) args[1], (IInsertRecordsResponseCallback) args[2]); return null;
            case "readRecords": read((ReadRecordsRequestParcel) args[1], (IReadRecordsResponseCallback) args[2]); return null;
            case "aggregateRecords": aggregate((AggregateDataRequestParcel) args[1], (IAggregateRecordsResponseCallback) args[2]); return null;
            case "hashCode": return System.identityHashCode(this);
            case "equals": return args[0] == service;
            case "toString": return "StandInHealthConnect";
            default: throw new UnsupportedOperationException("Not kept by the Health Connect stand-in: " + method.getName());
        }
    }

    /**
     * No write permission is checked, unlike the platform's Health Connect service, which rejects
     * record types the calling app may not write.
     */
    private synchronized void insert(AttributionSource caller, RecordsParcel parcel, IInsertRecordsResponseCallback callback) throws RemoteException {
        List<String> ids = new ArrayList<>();
        for (RecordInternal<?> record : parcel.getRecords()) {
            if (record.getUuid() == null) record.setUuid(UUID.randomUUID());
            record.setPackageName(caller.getPackageName());
            record.setLastModifiedTime(System.currentTimeMillis());
            records.add(record);
            ids.add(record.getUuid().toString());
        }
        callback.onResult(new InsertRecordsResponseParcel(ids));
    }

    /**
     * Package (data-origin) filters in the request are never applied, so every app's records come
     * back, where the platform's service returns only those of the asked packages.
     */
    private synchronized void read(ReadRecordsRequestParcel request, IReadRecordsResponseCallback callback) throws RemoteException {
        List<RecordInternal<?>> found = new ArrayList<>();
        for (RecordInternal<?> record : records) {
            if (record.getRecordType() != request.getRecordType()) continue;
            if (request.getRecordIdFiltersParcel() != null) {
                if (request.getRecordIdFiltersParcel().getRecordIdFilters().stream()
                        .anyMatch(f -> record.getUuid().toString().equals(f.getId()))) found.add(record);
            } else if (in(time(record), request.getStartTime(), request.getEndTime())) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparingLong(StandInHealthConnect::time));
        if (!request.isAscending()) java.util.Collections.reverse(found);
        if (request.getPageSize() > 0 && found.size() > request.getPageSize()) found = found.subList(0, request.getPageSize());
        // The page token is always -1, so a read cut at the page size reports no next page, where
        // the platform's service gives a token for the remaining records.
        callback.onResult(new ReadRecordsResponseParcel(new RecordsParcel(new ArrayList<>(found)), -1));
    }

    private synchronized void aggregate(AggregateDataRequestParcel request, IAggregateRecordsResponseCallback callback) throws RemoteException {
        Map<Integer, AggregateResult<?>> results = new HashMap<>();
        for (int id : request.getAggregateIds()) {
            // Only average heart rate is answered and any other aggregate id gets no entry, though
            // the platform's service also computes aggregates such as minimum or maximum heart
            // rate.
            if (id != HeartRateRecord.BPM_AVG.getAggregationTypeIdentifier()) continue;
            long sum = 0, count = 0;
            List<String> origins = new ArrayList<>();
            for (RecordInternal<?> record : records) {
                if (!(record instanceof HeartRateRecordInternal)) continue;
                for (HeartRateRecordInternal.HeartRateSample sample : ((HeartRateRecordInternal) record).getSamples()) {
                    if (!in(sample.getEpochMillis(), request.getStartTime(), request.getEndTime())) continue;
                    sum += sample.getBeatsPerMinute();
                    count++;
                    if (!origins.contains(record.getPackageName())) origins.add(record.getPackageName());
                }
            }
            if (count > 0) results.put(id, new AggregateResult<>(Math.round((double) sum / count)).setZoneOffset(ZoneOffset.UTC).setDataOrigins(origins));
        }
        callback.onResult(new AggregateDataResponseParcel(List.of(new AggregateRecordsResponse<>(results))));
    }

    private static boolean in(long time, long start, long end) {
        return time >= start && time < end;
    }

    private static long time(RecordInternal<?> record) {
        if (record instanceof IntervalRecordInternal) return ((IntervalRecordInternal<?>) record).getStartTimeInMillis();
        return ((InstantRecordInternal<?>) record).getTimeInMillis();
    }
}
