package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.permission.Permission;
import com.google.android.libraries.healthdata.service.IGetGrantedPermissionsCallback;

import java.util.HashSet;
import java.util.List;

/** Completes the caller's future with the granted permissions as a set, or the service's error. */
final class GrantedPermissionsCallback extends IGetGrantedPermissionsCallback.Stub {

  private final ResultFuture listener;

  GrantedPermissionsCallback(ResultFuture listener) {
    this.listener = listener;
  }

  @Override
  public final void onError(ErrorStatus error) {
    // The future fails with the exception zzav builds from the service's status.
    listener.setError(zzav.zza(error));
  }

  /** A null list means nothing is granted. */
  @Override
  public final void onSuccess(List<Permission> permissions) {
    // A set drops repeated permissions, and the copy keeps the result apart from the list the
    // binder handed in.
    listener.setResult(permissions == null ? new HashSet<Permission>() : new HashSet<>(permissions));
  }
}
