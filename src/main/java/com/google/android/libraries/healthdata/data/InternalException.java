package com.google.android.libraries.healthdata.data;

/** Exception thrown by the API when an internal error occurs. */
public class InternalException extends HealthDataException {

  /**
   * Keeps the given status unchanged, so error code and message come from it.
   */
  public InternalException(ErrorStatus status) {
    super(status);
  }
}
