package com.google.android.libraries.healthdata.impl.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.libraries.healthdata.internal.ResultFuture;
import com.google.android.libraries.healthdata.permission.Permission;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An activity to act as a transparent passthrough to the {@link Activity} returned from the HDA
 * Provider when requesting permissions. The provider must return the set of granted permissions in
 * the {@code "granted_permissions"} extra field in the Intent. The result is sent back to the user
 * of HDA through a {@link ResultFuture} instance stored in {@link PermissionsHolder}.
 */
public class ProviderPermissionActivity extends Activity {

  /**
   * Set only after every check in onCreate passes; onActivityResult depends on it.
   */
  private PermissionsHolder holder;

  /**
   * Wraps the provider's permission intent so this activity can launch it and capture the result.
   */
  public static Intent create(Context context, Intent intent) {
    Intent activity = new Intent(context, ProviderPermissionActivity.class);
    activity.putExtra("request_permissions_intent", intent);
    return activity;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.w("HDA", "ProviderPermissionActivity.onActivityResult: " + "requestCode: ["
        + requestCode + "], resultCode: [" + resultCode + "]");
    // Completes the future that PermissionsHolder's timeout callback watches, which then
    // unregisters the holder and notifies the caller.
    ResultFuture permissions = holder.getPermissions();
    // 2000 matches the request code used in onCreate; results for other codes leave the future
    // unset, so only the ten-minute timeout completes it.
    if (requestCode == 2000) {
      if (resultCode == RESULT_OK) {
        // A RESULT_OK reply must carry "granted_permissions"; the HashSet drops duplicate entries.
        ArrayList<Permission> list = data.getParcelableArrayListExtra("granted_permissions");
        permissions.setResult(new HashSet<Permission>(list));
      } else {
        // A cancelled or failed request is reported as an empty grant set, not as an error.
        permissions.setResult(new HashSet<Permission>());
      }
    }
    finish();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    // Each missing input ends the activity at once, because there is nothing to launch or report
    // back to.
    if (extras == null) {
      Log.e("HDA", "No extras set");
      finish();
      return;
    }
    String holderId = extras.getString("permissions_holder_id");
    if (holderId == null) {
      Log.e("HDA", "No permissions_holder_id under extras");
      finish();
      return;
    }
    Intent requestPermissionsIntent = extras.getParcelable("request_permissions_intent");
    if (requestPermissionsIntent == null) {
      Log.e("HDA", String.format("No %s under extras", "request_permissions_intent"));
      finish();
      return;
    }
    // The holder is gone if it already completed or timed out, or if the process restarted and the
    // static map was cleared.
    PermissionsHolder permissionsHolder = PermissionsHolder.find(holderId);
    if (permissionsHolder == null) {
      Log.e("HDA", "No PermissionsHolder object set against id [" + holderId + "]");
      finish();
      return;
    }
    holder = permissionsHolder;
    // Launch only on first creation; after recreation the earlier request is still pending and its
    // result will arrive here.
    if (bundle == null) {
      startActivityForResult(requestPermissionsIntent, 2000);
    }
  }
}
