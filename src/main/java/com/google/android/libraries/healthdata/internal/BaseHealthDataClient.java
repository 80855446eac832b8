package com.google.android.libraries.healthdata.internal;

import android.os.RemoteException;

import com.google.android.libraries.healthdata.service.IHealthDataService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Base of health data clients: each call runs on the provider's service over the shared
 * connection, once the provider has passed {@link #checkProvider}, and completes its future from
 * the callback the call hands to the service.
 */
public abstract class BaseHealthDataClient extends zzbc {

  /** A call on the service that completes {@code listener} through a callback binder. */
  protected interface ServiceCall<T> {
    void call(IHealthDataService service, ResultFuture<T> listener) throws RemoteException;
  }

  private final zzt errorHandler;

  protected BaseHealthDataClient(
      ClientConfig config,
      ContextSupplier contextSupplier,
      ErrorHandler2 errorHandler,
      ResultHandler versionReader,
      byte[] unused) {
    super(
        new zzbd(config.getProviderName(), config.getProviderPackage(), config.getBindAction()),
        zzaw.zza(contextSupplier.get()),
        errorHandler,
        versionReader,
        unused);
    // Kept here as well because callService maps failures with it after the base class is done.
    this.errorHandler = errorHandler;
  }

  /**
   * Runs {@code call} on the service; failures other than the provider's own reach the future
   * through the error handler.
   */
  protected final <T> ListenableFuture<T> callService(ServiceCall<T> call, int minApiVersion) {
    // Adapts the typed call to the untyped request the base class runs. The casts rely on the base
    // passing in the service and this call's own future.
    zzbe request =
        (service, future) -> call.call((IHealthDataService) service, (ResultFuture<T>) future);
    ListenableFuture<T> result = checkProvider(new RequestArgs(request, minApiVersion));
    // Every failure of the returned future, whatever its type, is replaced by what the error
    // handler gives for it. This runs on the zzer.zza() executor.
    return Futures.catchingAsync(
        result,
        Throwable.class,
        failure -> Futures.immediateFailedFuture(errorHandler.zza(failure)),
        zzer.zza());
  }

  /**
   * Sends the request once the provider's API version is known; a version below 1 fails it with
   * {@link #createProviderError}.
   */
  protected ListenableFuture checkProvider(RequestArgs request) {
    return zzx(request.request, request.minApiVersion);
  }

  /**
   * Links the base class's version failure to the subclass's createProviderError.
   */
  @Override
  protected final Exception zzb(int providerVersion, int requiredVersion) {
    return createProviderError(providerVersion, requiredVersion);
  }

  /** The exception for a provider too old for the call. */
  protected abstract Exception createProviderError(
      int providerMajorVersion, int providerMinorVersion);
}
