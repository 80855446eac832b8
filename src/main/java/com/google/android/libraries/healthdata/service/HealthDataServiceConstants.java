/*
 * Holds two string keys, one for requested and one for granted permissions; the private
 * constructor stops any instance being made.
 */
package com.google.android.libraries.healthdata.service;

public final class HealthDataServiceConstants {

  private HealthDataServiceConstants() {}

  public static final String KEY_REQUESTED_PERMISSIONS = "requested_permissions";

  public static final String KEY_GRANTED_PERMISSIONS = "granted_permissions";
}
