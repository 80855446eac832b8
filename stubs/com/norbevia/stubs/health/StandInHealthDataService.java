/*
 * STAND-IN, not the real host. This is a plain in-memory stand-in for the phone's health platform
 * service, which the health data client library binds to and which is not part of this build. It
 * answers the client's IHealthDataService calls from lists kept in memory for the life of the
 * service: inserts are stored, reads return what was stored for the requested types and time
 * range, aggregates sum (or count, or take min/max/avg of) the stored values, permissions are
 * granted as requested, devices are registered and listed, and change-notification registrations
 * are kept and fired on inserts. Associated-data and time-grouped reads are not kept and answer
 * with an error. Tests bind it for the action HealthDataService uses.
 */
package com.norbevia.stub.health;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.libraries.healthdata.data.AbstractAggregatedDataBuilder;
import com.google.android.libraries.healthdata.data.AbstractDataSetBuilder;
import com.google.android.libraries.healthdata.data.AggregatedData;
import com.google.android.libraries.healthdata.data.AggregatedValue;
import com.google.android.libraries.healthdata.data.CountAggregationSpec;
import com.google.android.libraries.healthdata.data.CountData;
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec;
import com.google.android.libraries.healthdata.data.CumulativeData;
import com.google.android.libraries.healthdata.data.DataType;
import com.google.android.libraries.healthdata.data.DeleteDataRangeRequest;
import com.google.android.libraries.healthdata.data.DeleteDataRequest;
import com.google.android.libraries.healthdata.data.DeleteDataResponse;
import com.google.android.libraries.healthdata.data.DoubleField;
import com.google.android.libraries.healthdata.data.ErrorCode;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.InsertDataRequest;
import com.google.android.libraries.healthdata.data.InsertDataResponse;
import com.google.android.libraries.healthdata.data.IntervalData;
import com.google.android.libraries.healthdata.data.IntervalDataSet;
import com.google.android.libraries.healthdata.data.IntervalReadSpec;
import com.google.android.libraries.healthdata.data.LongField;
import com.google.android.libraries.healthdata.data.NumericValueHolder;
import com.google.android.libraries.healthdata.data.Ordering;
import com.google.android.libraries.healthdata.data.RawData;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse;
import com.google.android.libraries.healthdata.data.ReadAssociatedDataRequest;
import com.google.android.libraries.healthdata.data.ReadDataRequest;
import com.google.android.libraries.healthdata.data.ReadDataResponse;
import com.google.android.libraries.healthdata.data.ReadIntervalDataRequest;
import com.google.android.libraries.healthdata.data.ReadIntervalDataResponse;
import com.google.android.libraries.healthdata.data.ReadSampleDataRequest;
import com.google.android.libraries.healthdata.data.ReadSampleDataResponse;
import com.google.android.libraries.healthdata.data.ReadSeriesDataRequest;
import com.google.android.libraries.healthdata.data.ReadSeriesDataResponse;
import com.google.android.libraries.healthdata.data.ReadSpec;
import com.google.android.libraries.healthdata.data.ReadTimeGroupAggregatedDataRequest;
import com.google.android.libraries.healthdata.data.RequestContext;
import com.google.android.libraries.healthdata.data.SampleData;
import com.google.android.libraries.healthdata.data.SampleDataSet;
import com.google.android.libraries.healthdata.data.SampleReadSpec;
import com.google.android.libraries.healthdata.data.SeriesData;
import com.google.android.libraries.healthdata.data.SeriesDataSet;
import com.google.android.libraries.healthdata.data.SeriesReadSpec;
import com.google.android.libraries.healthdata.data.StatisticalAggregationSpec;
import com.google.android.libraries.healthdata.data.StatisticalData;
import com.google.android.libraries.healthdata.data.TimeSpec;
import com.google.android.libraries.healthdata.data.UpdateDataRequest;
import com.google.android.libraries.healthdata.data.UpdateDataResponse;
import com.google.android.libraries.healthdata.device.Device;
import com.google.android.libraries.healthdata.device.DeviceType;
import com.google.android.libraries.healthdata.device.GetDeviceRequest;
import com.google.android.libraries.healthdata.device.GetDeviceResponse;
import com.google.android.libraries.healthdata.device.GetDevicesResponse;
import com.google.android.libraries.healthdata.device.RegisterDeviceRequest;
import com.google.android.libraries.healthdata.device.RegisterDeviceResponse;
import com.google.android.libraries.healthdata.notification.DataChange;
import com.google.android.libraries.healthdata.notification.DataChangeNotificationRequest;
import com.google.android.libraries.healthdata.notification.DataChangeType;
import com.google.android.libraries.healthdata.permission.Permission;
import com.google.android.libraries.healthdata.service.HealthDataServiceConstants;
import com.google.android.libraries.healthdata.service.IDeleteDataCallback;
import com.google.android.libraries.healthdata.service.IGetDeviceCallback;
import com.google.android.libraries.healthdata.service.IGetDevicesCallback;
import com.google.android.libraries.healthdata.service.IGetGrantedPermissionsCallback;
import com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback;
import com.google.android.libraries.healthdata.service.IHealthDataService;
import com.google.android.libraries.healthdata.service.IInsertDataCallback;
import com.google.android.libraries.healthdata.service.IReadAggregatedDataCallback;
import com.google.android.libraries.healthdata.service.IReadAssociatedDataCallback;
import com.google.android.libraries.healthdata.service.IReadDataCallback;
import com.google.android.libraries.healthdata.service.IReadGroupAggregatedDataCallback;
import com.google.android.libraries.healthdata.service.IReadIntervalDataCallback;
import com.google.android.libraries.healthdata.service.IReadSampleDataCallback;
import com.google.android.libraries.healthdata.service.IReadSeriesDataCallback;
import com.google.android.libraries.healthdata.service.IRegisterDeviceCallback;
import com.google.android.libraries.healthdata.service.IRequestDataChangeNotificationCallback;
import com.google.android.libraries.healthdata.service.IUpdateDataCallback;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/** The stand-in health platform service; see the note at the top of the file. */
public class StandInHealthDataService extends Service {

  /** The action of the provider's permission screen, in the intent handed to the client. */
  public static final String ACTION_REQUEST_PERMISSIONS = "healthdata.standin.REQUEST_PERMISSIONS";
  /** The extra of a change notification's fill-in intent that carries the {@link DataChange}. */
  public static final String EXTRA_DATA_CHANGE = "data_change";

  /** Stored records in insertion order, keyed by UID. */
  private final Map<String, RawData<?>> records = new LinkedHashMap<>();
  private final Map<String, Device> devices = new LinkedHashMap<>();
  private final Set<Permission> granted = new LinkedHashSet<>();
  private final Map<DataType, List<PendingIntent>> changeListeners = new HashMap<>();
  private final Device localDevice =
      Device.builder()
          .setUid("local")
          .setIsLocal(true)
          .setManufacturer(Build.MANUFACTURER)
          .setModel(Build.MODEL)
          .setType(DeviceType.PHONE)
          .build();
  private final IHealthDataService.Stub binder = new Binder();

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  /**
   * The answer the provider's permission screen gives for {@code request} when the user grants
   * everything asked: the requested permissions as the granted ones.
   */
  public static Intent permissionResult(Intent request) {
    return new Intent()
        .putParcelableArrayListExtra(
            HealthDataServiceConstants.KEY_GRANTED_PERMISSIONS,
            request.<Permission>getParcelableArrayListExtra(
                HealthDataServiceConstants.KEY_REQUESTED_PERMISSIONS));
  }

  private static ErrorStatus error(int code, String message) {
    return new ErrorStatus(code, message, null);
  }

  /** Sample data is a point in time; the others span [start, end). */
  private static Instant start(RawData<?> data) {
    if (data instanceof SampleData) {
      return ((SampleData) data).getTime();
    }
    return data instanceof IntervalData
        ? ((IntervalData) data).getStartTime()
        : ((SeriesData) data).getStartTime();
  }

  private static Instant end(RawData<?> data) {
    if (data instanceof SampleData) {
      return ((SampleData) data).getTime();
    }
    return data instanceof IntervalData
        ? ((IntervalData) data).getEndTime()
        : ((SeriesData) data).getEndTime();
  }

  /**
   * Whether the record lies in the time range, its end exclusive: a point must be inside it, a
   * span must overlap it. Local date-time bounds are read in the record's own zone offset.
   */
  static boolean inRange(RawData<?> data, TimeSpec range) {
    return inRange(data, range, false);
  }

  /** With [byStart], a span counts only in the range it starts in, so a cumulative total counts it once. */
  static boolean inRange(RawData<?> data, TimeSpec range, boolean byStart) {
    ZoneOffset offset = data.getZoneOffset();
    Instant from =
        range.getStartTime() != null
            ? range.getStartTime()
            : range.getStartLocalDateTime() == null
                ? null
                : range.getStartLocalDateTime().toInstant(offset);
    Instant to =
        range.getEndTime() != null
            ? range.getEndTime()
            : range.getEndLocalDateTime() == null
                ? null
                : range.getEndLocalDateTime().toInstant(offset);
    Instant start = start(data);
    Instant end = end(data);
    boolean point = byStart || start.equals(end);
    boolean afterFrom = from == null || (point ? !start.isBefore(from) : end.isAfter(from));
    return afterFrom && (to == null || start.isBefore(to));
  }

  private List<RawData<?>> select(DataType type, TimeSpec range) {
    return select(type, range, false);
  }

  private synchronized List<RawData<?>> select(DataType type, TimeSpec range, boolean byStart) {
    List<RawData<?>> selected = new ArrayList<>();
    for (RawData<?> data : records.values()) {
      if (data.getDataType().equals(type) && inRange(data, range, byStart)) {
        selected.add(data);
      }
    }
    return selected;
  }

  /** Records of the spec's type in range, in the spec's time order, cut to its limit or page. */
  private <T> List<T> read(ReadSpec<?> spec, TimeSpec range, Class<T> kind) {
    List<RawData<?>> selected = select(spec.getDataType(), range);
    Comparator<RawData<?>> byTime = Comparator.comparing(StandInHealthDataService::start);
    selected.sort(spec.getOrdering() == Ordering.DESC ? byTime.reversed() : byTime);
    int max = spec.getLimit() > 0 ? spec.getLimit() : spec.getPageSize();
    List<T> result = new ArrayList<>();
    for (RawData<?> data : selected) {
      if (max > 0 && result.size() == max) {
        break;
      }
      result.add(kind.cast(data));
    }
    return result;
  }

  private static <B extends AbstractAggregatedDataBuilder<B, D, T>, D extends DataType,
          T extends AggregatedData<D>>
      T withRange(B builder, TimeSpec range) {
    if (range.getStartTime() != null) {
      builder.setStartTime(range.getStartTime()).setEndTime(range.getEndTime());
    } else {
      builder
          .setStartLocalDateTime(range.getStartLocalDateTime())
          .setEndLocalDateTime(range.getEndLocalDateTime());
    }
    return builder.build();
  }

  /** The sum of each numeric field over the values; none if no value has a field set. */
  private static AggregatedValue sum(DataType type, List<? extends NumericValueHolder> values) {
    Map<DoubleField, Double> doubles = new LinkedHashMap<>();
    Map<LongField, Long> longs = new LinkedHashMap<>();
    for (NumericValueHolder value : values) {
      value.getDoubleValues().forEach((field, v) -> doubles.merge(field, v, Double::sum));
      value.getLongValues().forEach((field, v) -> longs.merge(field, v, Long::sum));
    }
    if (doubles.isEmpty() && longs.isEmpty()) {
      return null;
    }
    AggregatedValue.Builder total = AggregatedValue.builder(type);
    doubles.forEach(total::setDoubleValue);
    longs.forEach(total::setLongValue);
    return total.build();
  }

  /** Min (0), max (1) or average (2, rounded for longs) of each numeric field over the values. */
  private static AggregatedValue combine(
      DataType type, List<? extends NumericValueHolder> values, int which) {
    AggregatedValue.Builder result = AggregatedValue.builder(type);
    Map<DoubleField, List<Double>> doubles = new LinkedHashMap<>();
    Map<LongField, List<Long>> longs = new LinkedHashMap<>();
    for (NumericValueHolder value : values) {
      value.getDoubleValues().forEach((f, v) -> doubles.computeIfAbsent(f, k -> new ArrayList<>()).add(v));
      value.getLongValues().forEach((f, v) -> longs.computeIfAbsent(f, k -> new ArrayList<>()).add(v));
    }
    doubles.forEach(
        (field, list) -> {
          java.util.DoubleSummaryStatistics s =
              list.stream().mapToDouble(Double::doubleValue).summaryStatistics();
          result.setDoubleValue(field, which == 0 ? s.getMin() : which == 1 ? s.getMax() : s.getAverage());
        });
    longs.forEach(
        (field, list) -> {
          java.util.LongSummaryStatistics s =
              list.stream().mapToLong(Long::longValue).summaryStatistics();
          result.setLongValue(
              field, which == 0 ? s.getMin() : which == 1 ? s.getMax() : Math.round(s.getAverage()));
        });
    return result.build();
  }

  /** Stores a record under its UID, giving it one (and an update time) if it has none. */
  private synchronized String store(RawData<?> data) {
    String uid = data.getUid() != null ? data.getUid() : UUID.randomUUID().toString();
    Instant now = Instant.now();
    RawData<?> stored;
    if (data instanceof SampleData) {
      SampleData.Builder b = ((SampleData) data).toBuilder().setUpdateTime(now);
      stored = (data.getUid() == null ? b.setUid(uid) : b).build();
    } else if (data instanceof IntervalData) {
      IntervalData.Builder b = ((IntervalData) data).toBuilder().setUpdateTime(now);
      stored = (data.getUid() == null ? b.setUid(uid) : b).build();
    } else {
      SeriesData.Builder b = ((SeriesData) data).toBuilder().setUpdatedTime(now);
      stored = (data.getUid() == null ? b.setUid(uid) : b).build();
    }
    records.put(uid, stored);
    return uid;
  }

  /** Fires the change notifications registered for the type. */
  private void notifyChange(DataType type, List<String> uids, int changeType) {
    List<PendingIntent> listeners;
    synchronized (this) {
      listeners = new ArrayList<>(changeListeners.getOrDefault(type, new ArrayList<>()));
    }
    if (uids.isEmpty()) {
      return;
    }
    DataChange.Builder change = DataChange.builder().setDataChangeType(changeType);
    uids.forEach(change::addUid);
    Intent fillIn = new Intent().putExtra(EXTRA_DATA_CHANGE, change.build());
    for (PendingIntent listener : listeners) {
      try {
        listener.send(this, 0, fillIn);
      } catch (PendingIntent.CanceledException e) {
        synchronized (this) {
          changeListeners.get(type).remove(listener);
        }
      }
    }
  }

  private void notifyInserted(List<? extends RawData<?>> data, List<String> uids) {
    Map<DataType, List<String>> byType = new LinkedHashMap<>();
    for (int i = 0; i < data.size(); i++) {
      byType.computeIfAbsent(data.get(i).getDataType(), k -> new ArrayList<>()).add(uids.get(i));
    }
    byType.forEach((type, typeUids) -> notifyChange(type, typeUids, DataChangeType.INSERT));
  }

  private synchronized List<String> removeWhere(Predicate<RawData<?>> match) {
    List<String> removed = new ArrayList<>();
    records.values().removeIf(data -> match.test(data) && removed.add(data.getUid()));
    return removed;
  }

  private synchronized RawData<?> find(String uid) {
    return records.get(uid);
  }

  private final class Binder extends IHealthDataService.Stub {

    @Override
    public int getApiVersion() {
      return IHealthDataService.CURRENT_API_VERSION;
    }

    @Override
    public void insertData(
        RequestContext context, InsertDataRequest request, IInsertDataCallback callback)
        throws RemoteException {
      // Data is stored without looking at the granted permissions, and the reads below do the
      // same, whereas the health platform refuses data types the app has not been granted.
      InsertDataResponse.Builder response = InsertDataResponse.builder();
      List<String> sampleUids = new ArrayList<>();
      List<String> intervalUids = new ArrayList<>();
      request.getSampleDataList().forEach(d -> sampleUids.add(store(d)));
      request.getIntervalDataList().forEach(d -> intervalUids.add(store(d)));
      sampleUids.forEach(response::addSampleUid);
      intervalUids.forEach(response::addIntervalUid);
      for (SeriesData data : request.getSeriesDataList()) {
        response.addSeriesUid(store(data));
      }
      // Listeners hear of the change before the caller's insert completes.
      notifyInserted(request.getSampleDataList(), sampleUids);
      notifyInserted(request.getIntervalDataList(), intervalUids);
      callback.onSuccess(response.build());
    }

    @Override
    public void readData(
        RequestContext context, ReadDataRequest request, IReadDataCallback callback)
        throws RemoteException {
      TimeSpec range = request.getTimeSpec();
      ReadDataResponse.Builder response = ReadDataResponse.builder();
      for (SampleReadSpec spec : request.getSampleReadSpecs()) {
        SampleDataSet.Builder set = SampleDataSet.builder(spec.getDataType());
        read(spec, range, SampleData.class).forEach(set::addData);
        response.addSampleDataSet(bounded(set, range).build());
      }
      for (IntervalReadSpec spec : request.getIntervalReadSpecs()) {
        IntervalDataSet.Builder set = IntervalDataSet.builder(spec.getDataType());
        read(spec, range, IntervalData.class).forEach(set::addData);
        response.addIntervalDataSet(bounded(set, range).build());
      }
      for (SeriesReadSpec spec : request.getSeriesReadSpecs()) {
        SeriesDataSet.Builder set = SeriesDataSet.builder(spec.getDataType());
        read(spec, range, SeriesData.class).forEach(set::addData);
        response.addSeriesDataSet(bounded(set, range).build());
      }
      callback.onSuccess(response.build());
    }

    /** Gives a data set the bounds the request has, of whichever kind it uses. */
    private <B extends AbstractDataSetBuilder<B, ?, ?, ?>> B bounded(B set, TimeSpec range) {
      if (range.getStartTime() != null) {
        set.setStartTime(range.getStartTime());
      }
      if (range.getEndTime() != null) {
        set.setEndTime(range.getEndTime());
      }
      if (range.getStartLocalDateTime() != null) {
        set.setStartLocalDateTime(range.getStartLocalDateTime());
      }
      if (range.getEndLocalDateTime() != null) {
        set.setEndLocalDateTime(range.getEndLocalDateTime());
      }
      return set;
    }

    @Override
    public void readAggregatedData(
        RequestContext context,
        ReadAggregatedDataRequest request,
        IReadAggregatedDataCallback callback)
        throws RemoteException {
      TimeSpec range = request.getTimeSpec();
      if (range.isOpenEnded()) {
        callback.onError(error(ErrorCode.INVALID_INPUT, "Aggregation needs a bounded TimeSpec"));
        return;
      }
      ReadAggregatedDataResponse.Builder response = ReadAggregatedDataResponse.builder();
      for (CumulativeAggregationSpec spec : request.getCumulativeAggregationSpecs()) {
        List<IntervalData> data =
            castAll(select(spec.getDataType(), range, true), IntervalData.class);
        AggregatedValue total = sum(spec.getDataType(), data);
        if (total != null) {
          response.addCumulativeData(
              withRange(CumulativeData.builder(spec.getDataType()).setTotal(total), range));
        }
      }
      for (StatisticalAggregationSpec spec : request.getStatisticalAggregationSpecs()) {
        List<NumericValueHolder> data =
            castAll(select(spec.getDataType(), range), NumericValueHolder.class);
        if (!data.isEmpty()) {
          StatisticalData.Builder stats =
              StatisticalData.builder(spec.getDataType())
                  .setMin(combine(spec.getDataType(), data, 0))
                  .setMax(combine(spec.getDataType(), data, 1))
                  .setAvg(combine(spec.getDataType(), data, 2));
          response.addStatisticalData(withRange(stats, range));
        }
      }
      for (CountAggregationSpec spec : request.getCountAggregationSpecs()) {
        int count = select(spec.getDataType(), range).size();
        response.addCountData(
            withRange(CountData.builder(spec.getDataType()).setCount(count), range));
      }
      callback.onSuccess(response.build());
    }

    private <T> List<T> castAll(List<RawData<?>> data, Class<T> kind) {
      List<T> result = new ArrayList<>();
      data.forEach(d -> result.add(kind.cast(d)));
      return result;
    }

    @Override
    public void readSampleData(
        RequestContext context, ReadSampleDataRequest request, IReadSampleDataCallback callback)
        throws RemoteException {
      RawData<?> data = find(request.getUid());
      if (data instanceof SampleData) {
        callback.onSuccess(ReadSampleDataResponse.with((SampleData) data));
      } else {
        callback.onError(error(ErrorCode.INVALID_UID, "No sample data " + request.getUid()));
      }
    }

    @Override
    public void readIntervalData(
        RequestContext context,
        ReadIntervalDataRequest request,
        IReadIntervalDataCallback callback)
        throws RemoteException {
      RawData<?> data = find(request.getUid());
      if (data instanceof IntervalData) {
        callback.onSuccess(ReadIntervalDataResponse.with((IntervalData) data));
      } else {
        callback.onError(error(ErrorCode.INVALID_UID, "No interval data " + request.getUid()));
      }
    }

    @Override
    public void readSeriesData(
        RequestContext context, ReadSeriesDataRequest request, IReadSeriesDataCallback callback)
        throws RemoteException {
      RawData<?> data = find(request.getUid());
      if (data instanceof SeriesData) {
        callback.onSuccess(ReadSeriesDataResponse.with((SeriesData) data));
      } else {
        callback.onError(error(ErrorCode.INVALID_UID, "No series data " + request.getUid()));
      }
    }

    @Override
    public void readAssociatedData(
        RequestContext context,
        ReadAssociatedDataRequest request,
        IReadAssociatedDataCallback callback)
        throws RemoteException {
      callback.onError(error(ErrorCode.NOT_ALLOWED, "Associated data is not kept"));
    }

    @Override
    public void readTimeGroupAggregatedData(
        RequestContext context,
        ReadTimeGroupAggregatedDataRequest request,
        IReadGroupAggregatedDataCallback callback)
        throws RemoteException {
      callback.onError(error(ErrorCode.NOT_ALLOWED, "Time-grouped aggregation is not kept"));
    }

    @Override
    public void updateData(
        RequestContext context, UpdateDataRequest request, IUpdateDataCallback callback)
        throws RemoteException {
      List<RawData<?>> updates = new ArrayList<>(request.getSampleDataList());
      updates.addAll(request.getIntervalDataList());
      updates.addAll(request.getSeriesDataList());
      for (RawData<?> data : updates) {
        if (data.getUid() == null || find(data.getUid()) == null) {
          callback.onError(error(ErrorCode.INVALID_UID, "No data " + data.getUid()));
          return;
        }
      }
      updates.forEach(StandInHealthDataService.this::store);
      callback.onSuccess(UpdateDataResponse.builder().build());
    }

    @Override
    public void deleteData(
        RequestContext context, DeleteDataRequest request, IDeleteDataCallback callback)
        throws RemoteException {
      List<String> uids = request.getUids();
      removeWhere(data -> uids.contains(data.getUid()));
      callback.onSuccess(DeleteDataResponse.builder().build());
    }

    @Override
    public void deleteDataRange(
        RequestContext context, DeleteDataRangeRequest request, IDeleteDataCallback callback)
        throws RemoteException {
      removeWhere(
          data ->
              (request.getDeleteAllDataTypes() || request.getDataTypes().contains(data.getDataType()))
                  && inRange(data, request.getTimeSpec()));
      callback.onSuccess(DeleteDataResponse.builder().build());
    }

    @Override
    public void registerDevice(
        RequestContext context, RegisterDeviceRequest request, IRegisterDeviceCallback callback)
        throws RemoteException {
      Device device = request.getDevice();
      String uid = device.getUid() != null ? device.getUid() : UUID.randomUUID().toString();
      synchronized (StandInHealthDataService.this) {
        devices.put(uid, device.getUid() != null ? device : device.toBuilder().setUid(uid).build());
      }
      callback.onSuccess(RegisterDeviceResponse.builder().setDeviceUid(uid).build());
    }

    @Override
    public void getDevice(
        RequestContext context, GetDeviceRequest request, IGetDeviceCallback callback)
        throws RemoteException {
      Device device;
      synchronized (StandInHealthDataService.this) {
        device =
            localDevice.getUid().equals(request.getDeviceUid())
                ? localDevice
                : devices.get(request.getDeviceUid());
      }
      if (device == null) {
        callback.onError(error(ErrorCode.INVALID_DEVICE, "No device " + request.getDeviceUid()));
      } else {
        callback.onSuccess(GetDeviceResponse.builder().setDevice(device).build());
      }
    }

    @Override
    public void getLocalDevice(RequestContext context, IGetDeviceCallback callback)
        throws RemoteException {
      callback.onSuccess(GetDeviceResponse.builder().setDevice(localDevice).build());
    }

    @Override
    public void getDevices(RequestContext context, IGetDevicesCallback callback)
        throws RemoteException {
      List<Device> all = new ArrayList<>();
      all.add(localDevice);
      synchronized (StandInHealthDataService.this) {
        all.addAll(devices.values());
      }
      callback.onSuccess(GetDevicesResponse.builder().addDevices(all).build());
    }

    @Override
    public void getGrantedPermissions(
        RequestContext context, List<Permission> request, IGetGrantedPermissionsCallback callback)
        throws RemoteException {
      List<Permission> result = new ArrayList<>();
      synchronized (StandInHealthDataService.this) {
        for (Permission permission : request) {
          if (granted.contains(permission)) {
            result.add(permission);
          }
        }
      }
      callback.onSuccess(result);
    }

    /** Grants what is asked, and hands back the intent of the permission screen. */
    @Override
    public void getRequestPermissionsIntent(
        RequestContext context,
        List<Permission> request,
        IGetRequestPermissionsIntentCallback callback)
        throws RemoteException {
      synchronized (StandInHealthDataService.this) {
        // Every asked permission counts as granted as soon as the intent is asked for, before any
        // screen is shown or answered, so getGrantedPermissions reports them even if the user
        // would refuse; a provider's own screen grants only what the user accepts there.
        granted.addAll(request);
      }
      callback.onSuccess(
          new Intent(ACTION_REQUEST_PERMISSIONS)
              .setPackage(getPackageName())
              .putParcelableArrayListExtra(
                  HealthDataServiceConstants.KEY_REQUESTED_PERMISSIONS, new ArrayList<>(request)));
    }

    @Override
    public void requestDataChangeNotification(
        RequestContext context,
        DataChangeNotificationRequest request,
        IRequestDataChangeNotificationCallback callback)
        throws RemoteException {
      synchronized (StandInHealthDataService.this) {
        changeListeners
            .computeIfAbsent(request.getDataType(), k -> new ArrayList<>())
            .add(request.getPendingIntent());
      }
      callback.onSuccess();
    }
  }
}
