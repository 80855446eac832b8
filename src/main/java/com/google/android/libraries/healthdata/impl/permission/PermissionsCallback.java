/*
 * Completes a caller's ResultFuture once the holder's permission future settles. On success it
 * casts the value to a set of permissions and passes it on. On failure it forwards the throwable.
 * In both cases it first removes the holder from the registry, so later lookups by that id return
 * null.
 */
package com.google.android.libraries.healthdata.impl.permission;

import com.google.android.libraries.healthdata.internal.ResultCallback;
import com.google.android.libraries.healthdata.internal.ResultFuture;
import com.google.android.libraries.healthdata.permission.Permission;

import java.util.Set;

final class PermissionsCallback implements ResultCallback {

  final String holderId;
  final ResultFuture listener;

  PermissionsCallback(PermissionsHolder permissionsHolder, String holderId, ResultFuture listener) {
    this.holderId = holderId;
    this.listener = listener;
  }

  @Override
  public final void onFailure(Throwable t) {
    PermissionsHolder.unregister(holderId);
    listener.setError(t);
  }

  @Override
  public final void onSuccess(Object value) {
    Set<Permission> permissions = (Set<Permission>) value;
    PermissionsHolder.unregister(holderId);
    listener.setResult(permissions);
  }
}
