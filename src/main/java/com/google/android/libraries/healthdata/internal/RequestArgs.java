package com.google.android.libraries.healthdata.internal;

/** A request on its way to the service, with the lowest provider API version it needs. */
public final class RequestArgs {
  final zzbe request;
  final int minApiVersion;

  /**
   * Both fields are fixed at construction and read only within the package.
   */
  RequestArgs(zzbe request, int minApiVersion) {
    this.request = request;
    this.minApiVersion = minApiVersion;
  }
}
