package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorCode;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.HealthDataException;
import com.google.android.libraries.healthdata.data.InternalException;

/** How a client reports failures that did not come from the provider as an {@link ErrorStatus}. */
public final class ErrorHandler2 implements zzt {

  /**
   * Keeps a {@link HealthDataException} as it is, and reports anything else (a failed bind, a
   * dead binder) as an {@link InternalException}.
   */
  public static final ErrorHandler2 DEFAULT = new ErrorHandler2();

  private ErrorHandler2() {}

  @Override
  public Exception zza(Throwable failure) {
    // A library exception already carries its own error status, so it passes through unwrapped.
    if (failure instanceof HealthDataException) {
      return (HealthDataException) failure;
    }
    // The message is the failure's toString, or "null" when the failure itself is null.
    return new InternalException(
        new ErrorStatus(ErrorCode.INTERNAL_ERROR, String.valueOf(failure), null));
  }
}
