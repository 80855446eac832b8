package com.google.android.libraries.healthdata.data;

/**
 * An exception that is thrown when invalid request is passed.
 */
public class InvalidRequestException extends HealthDataException {

  /**
   * Carries the status describing why the request was rejected.
   */
  public InvalidRequestException(ErrorStatus errorStatus) {
    super(errorStatus);
  }
}
