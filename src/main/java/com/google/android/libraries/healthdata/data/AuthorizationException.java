package com.google.android.libraries.healthdata.data;

/** Thrown when the caller is not authorized for the requested data access. */
public class AuthorizationException extends HealthDataException {

  /**
   * Carries the status reported for the refused access.
   */
  public AuthorizationException(ErrorStatus errorStatus) {
    super(errorStatus);
  }
}
