package com.google.android.libraries.healthdata.data;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * A HealthDataException represents an error encountered while performing an operation.
 *
 * <p>HealthDataExceptions have an associated {@link ErrorCode}.
 */
public class HealthDataException extends Exception {

  private final ErrorStatus status;

  /**
   * The status must not be null, since the constructor reads it at once.
   */
  public HealthDataException(ErrorStatus status) {
    // Builds the message as "code: message", for example "2000: denied"; a null message shows as
    // "null".
    super(status.getErrorCode() + ": " + status.getErrorMessage());
    this.status = status;
  }

  /** Retrieves the provider's error code for a given Health Data API error status. */
  public int getErrorCode() {
    return status.getErrorCode();
  }

  /**
   * Retrieves the provider's error message for a given Health Data API error status.
   *
   * <p>{@code null} is returned if no error message exists.
   */
  public String getErrorMessage() {
    return status.getErrorMessage();
  }

  /**
   * Retrieves a PendingIntent that can be used in an error resolution flow.
   *
   * <p>{@code null} is returned if no resolution intent exists.
   */
  public PendingIntent getResolutionIntent() {
    return status.getResolutionIntent();
  }

  /**
   * Returns true if this failed result has a resolution. The resolution can be retrieved with
   * getResolutionIntent(). When this method return false, getResolutionIntent() will return null.
   */
  public boolean hasResolution() {
    return status.getResolutionIntent() != null;
  }

  /**
   * Initiates a resolution activity to resolve an error condition, if possible.
   *
   * <p>If the result has no resolution, this method does nothing.
   */
  @SuppressWarnings("NullableDereference")
  public void startResolutionForResult(Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    // Without this check the null resolution intent would be dereferenced below.
    if (!hasResolution()) {
      return;
    }
    // Passes no fill-in intent and no flag changes, so the pending intent is sent as created.
    activity.startIntentSenderForResult(
        status.getResolutionIntent().getIntentSender(), requestCode, null, 0, 0, 0);
  }
}
