/*
 * Implements the health data client by turning each API method into a callService task. Each task
 * invokes the matching provider-service method with a shared RequestContext naming the calling
 * package, plus a fresh callback that completes the returned future. The checkProvider override
 * first checks that the provider package is installed and enabled. If not, it fails with a
 * HealthDataException whose ErrorStatus carries a PendingIntent to a store listing or the app's
 * settings screen. createProviderError builds a similar store-linked exception for calls the
 * provider cannot serve.
 */
package com.google.android.libraries.healthdata.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.healthdata.HealthDataClient;
import com.google.android.libraries.healthdata.data.DeleteDataRangeRequest;
import com.google.android.libraries.healthdata.data.DeleteDataRequest;
import com.google.android.libraries.healthdata.data.DeleteDataResponse;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.HealthDataException;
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
import com.google.android.libraries.healthdata.data.RequestContext;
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

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An implementation of Health Data API {@link HealthDataClient}.
 */
public final class HealthDataClientImpl extends BaseHealthDataClient
    implements HealthDataClient {

  /**
   * Every PendingIntent built here is immutable and is combined with FLAG_ONE_SHOT, so each can be
   * sent at most once.
   */
  private static final int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
  /**
   * Static, so all client instances share this single scheduler thread; it is handed to
   * permission-request callbacks.
   */
  private static final ScheduledExecutorService executor =
      Executors.newSingleThreadScheduledExecutor();
  private final String providerPackage;
  private final String callingPackage;
  private final RequestContext requestContext;
  /**
   * Holds the application context rather than the passed one, so a long-lived client does not keep
   * a passed Activity alive.
   */
  private final Context context;

  private static PendingIntent buildStorePendingIntent(
      Context context,
      String packageName,
      String callingPackage) {

    Uri uri = Uri.parse("market://details")
        .buildUpon()
        .appendQueryParameter("id", packageName)
        .appendQueryParameter("referrer", callingPackage)
        .build();
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(uri);

    PackageManager packageManager = context.getPackageManager();
    // On recent Android versions, package visibility rules can hide store apps from this query.
    // Both flags then stay false and the market URI is used.
    List<ResolveInfo> resolveInfos =
        packageManager.queryIntentActivities(intent, /* flags= */ 0);

    boolean playStore = false;
    boolean samsungStore = false;
    // Every resolved activity is checked against both package names; |= keeps a flag true once any
    // match has set it.
    for (ResolveInfo resolveInfo : resolveInfos) {
      samsungStore |= resolveInfo.activityInfo.applicationInfo
          .packageName.equals("com.sec.android.app.samsungapps");
      playStore |= resolveInfo.activityInfo.applicationInfo
          .packageName.equals("com.android.vending");
    }

    // Cases: both stores present uses the market URI; neither present uses the market URI; only
    // the samsungapps package present uses its own URI.
    if (!playStore && samsungStore) {
      uri = Uri.parse("samsungapps://ProductDetail/com.samsung.android.service.health");
      intent.setData(uri);
      return PendingIntent.getActivity(
          context,
          0,
          intent,
          PendingIntent.FLAG_ONE_SHOT | pendingIntentFlags);
    }
    return PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_ONE_SHOT | pendingIntentFlags);
  }

  /**
   * Passes fixed error and result handlers to the base class. It then captures the provider
   * package from config and builds the RequestContext once, so every service call reuses the same
   * context.
   */
  public HealthDataClientImpl(Context context, ClientConfig config) {
    super(
        config,
        ContextSupplier.forContext(context),
        ErrorHandler2.DEFAULT,
        ResultHandler.DEFAULT,
        null);
    this.context = context.getApplicationContext();
    this.providerPackage = config.getProviderPackage();
    this.callingPackage = context.getPackageName();
    RequestContext.Builder builder = RequestContext.builder();
    builder.setCallingPackage(callingPackage);
    this.requestContext = builder.build();
  }

  @Override
  public final ListenableFuture<DeleteDataResponse> deleteData(
      DeleteDataRequest request) {

    // Each lambda creates a new callback bound to that call's listener, so no callback object is
    // shared between requests.
    return callService(
        (service, listener) -> service.deleteData(
            requestContext,
            request,
            new DeleteDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<DeleteDataResponse> deleteDataRange(
      DeleteDataRangeRequest request) {
    // Reuses DeleteDataCallback because both delete variants produce a DeleteDataResponse.
    return callService(
        (service, listener) -> service.deleteDataRange(
            requestContext,
            request,
            new DeleteDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<GetDeviceResponse> getDevice(
      GetDeviceRequest request) {
    // getDevice and getLocalDevice both complete through DeviceCallback, since both return a
    // GetDeviceResponse.
    return callService(
        (service, listener) -> service.getDevice(
            requestContext,
            request,
            new DeviceCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<GetDevicesResponse> getDevices() {
    return callService(
        (service, listener) -> service.getDevices(
            requestContext,
            new DevicesCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<Set<Permission>> getGrantedPermissions(
      Set<Permission> permissions) {
    // The permission set is converted to a list with CollectionUtils.toList before it is passed to
    // the service.
    return callService(
        (service, listener) -> service.getGrantedPermissions(
            requestContext,
            CollectionUtils.toList(permissions),
            new GrantedPermissionsCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<GetDeviceResponse> getLocalDevice() {
    return callService(
        (service, listener) -> service.getLocalDevice(
            requestContext,
            new DeviceCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<InsertDataResponse> insertData(
      InsertDataRequest request) {
    return callService(
        (service, listener) -> service.insertData(
            requestContext,
            request,
            new InsertDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadAggregatedDataResponse> readAggregatedData(
      ReadAggregatedDataRequest request) {
    return callService(
        (service, listener) -> service.readAggregatedData(
            requestContext,
            request,
            new AggregatedDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadAssociatedDataResponse> readAssociatedData(
      ReadAssociatedDataRequest request) {
    return callService(
        (service, listener) -> service.readAssociatedData(
            requestContext,
            request,
            new AssociatedDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadDataResponse> readData(ReadDataRequest request) {
    return callService(
        (service, listener) -> service.readData(
            requestContext,
            request,
            new ReadDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadIntervalDataResponse> readIntervalData(
      ReadIntervalDataRequest request) {
    return callService(
        (service, listener) -> service.readIntervalData(
            requestContext,
            request,
            new IntervalDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadSampleDataResponse> readSampleData(
      ReadSampleDataRequest request) {
    return callService(
        (service, listener) -> service.readSampleData(
            requestContext,
            request,
            new SampleDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadSeriesDataResponse> readSeriesData(
      ReadSeriesDataRequest request) {
    return callService(
        (service, listener) -> service.readSeriesData(
            requestContext,
            request,
            new SeriesDataCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<ReadGroupAggregatedDataResponse> readTimeGroupAggregatedData(
      ReadTimeGroupAggregatedDataRequest request) {
    return callService(
        (service, listener) -> service.readTimeGroupAggregatedData(
            requestContext,
            request,
            new TimeGroupAggregatedCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<RegisterDeviceResponse> registerDevice(
      RegisterDeviceRequest request) {
    return callService(
        (service, listener) -> service.registerDevice(
            requestContext,
            request,
            new RegisterDeviceCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<Void> requestDataChangeNotification(
      DataChangeNotificationRequest request) {
    return callService(
        (service, listener) -> service.requestDataChangeNotification(
            requestContext,
            request,
            new DataChangeCallback(listener)),
        1);
  }

  @Override
  public final ListenableFuture<Set<Permission>> requestPermissions(
      Set<Permission> permissionSet) {
    // Asks the service for a permission-request intent rather than for the permissions themselves.
    // The callback also receives the application context and the shared scheduler alongside the
    // listener.
    return callService(
        (service, listener) -> service.getRequestPermissionsIntent(
            requestContext,
            CollectionUtils.toList(permissionSet),
            new RequestPermissionsCallback(context, listener, executor)),
        1);
  }

  @Override
  public final ListenableFuture<UpdateDataResponse> updateData(
      UpdateDataRequest request) {
    return callService(
        (service, listener) -> service.updateData(
            requestContext,
            request,
            new UpdateDataCallback(listener)),
        1);
  }

  /**
   * Runs two checks before delegating. If the provider package is not installed, the future fails
   * with status code 1 and a store PendingIntent. If it is installed but disabled, it fails with
   * code 2 and a settings PendingIntent. Only when both pass does super.checkProvider decide.
   */
  @Override
  protected final ListenableFuture checkProvider(RequestArgs request) {
    PackageManager packageManager = context.getPackageManager();

    try {
      // getApplicationInfo throws NameNotFoundException when no package with that name is
      // installed.
      packageManager.getApplicationInfo(providerPackage, 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("HDA", "Provider [" + providerPackage + "] is not available. ");
      PendingIntent installIntent =
          buildStorePendingIntent(context, providerPackage, callingPackage);
      HealthDataException exception =
          new HealthDataException(
              new ErrorStatus(
                  1,
                  String.format("HDA provider [%s] is not installed.", providerPackage),
                  installIntent));
      return FutureUtils.immediateFailure(exception);
    }

    try {
      // Looks the package up again to read enabled. Throwing NameNotFoundException sends a
      // disabled provider into the catch below, which would equally catch the package vanishing
      // between the two lookups.
      if (!packageManager.getApplicationInfo(providerPackage, 0).enabled) {
        // A disabled provider is handled the same way as a lookup failure.
        throw new PackageManager.NameNotFoundException();
      }
    } catch (PackageManager.NameNotFoundException unusedException) {
      Log.e("HDA", "Provider [" + providerPackage + "] is available, but disabled. ");

      // A package:<providerPackage> URI makes the details-settings action open that app's own page
      // in system Settings.
      Uri packageUri = Uri.fromParts("package", providerPackage, null);
      Intent appInfoIntent =
          new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      appInfoIntent.setData(packageUri);

      PendingIntent settingsIntent =
          PendingIntent.getActivity(
              context,
              0,
              appInfoIntent,
              PendingIntent.FLAG_ONE_SHOT | pendingIntentFlags);
      // The status bundles the code, a message naming the provider, and the PendingIntent the
      // caller can send to let the user enable the app.
      ErrorStatus status =
          new ErrorStatus(
              2,
              String.format("HDA provider [%s] is disabled.", providerPackage),
              settingsIntent);

      Exception exception = new HealthDataException(status);
      return FutureUtils.immediateFailure(exception);
    }

    return super.checkProvider(request);
  }

  /**
   * Builds the same kind of store PendingIntent as the missing-provider case and wraps it in
   * status code 3. The user is directed to update the provider from the store.
   */
  @Override
  protected final Exception createProviderError(int providerMajorVersion,
      int providerMinorVersion) {
    PendingIntent playStoreIntent =
        buildStorePendingIntent(context, providerPackage, callingPackage);
    ErrorStatus status =
        new ErrorStatus(
            3,
            String.format(
                "Current HDA provider [%s] does not support this api call. "
                    + "Please update to latest version.",
                providerPackage),
            playStoreIntent);
    return new HealthDataException(status);
  }
}
