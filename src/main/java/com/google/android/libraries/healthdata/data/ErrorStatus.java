/*
 * Holds the error code, message and optional resolution PendingIntent of a failed operation in
 * final fields, and sends them across processes as a SafeParcelable. writeToParcel writes them as
 * fields 1, 2 and 3, which ErrorStatusCreator reads back by the same ids, so both sides must
 * change together.
 */
package com.google.android.libraries.healthdata.data;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/** An ErrorStatus represents the status of a failed operation. */
public class ErrorStatus extends AbstractSafeParcelable {

  private final int errorCode;

  private final String errorMessage;

  private final PendingIntent resolutionIntent;

  /**
   * Nothing is checked: the code is stored as given, and the message and intent may be null.
   */
  public ErrorStatus(int errorCode, String errorMessage, PendingIntent resolutionIntent) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.resolutionIntent = resolutionIntent;
  }

  /** The code of the provider that caused an error. */
  public int getErrorCode() {
    return errorCode;
  }

  /** The message of the provider that caused an error. */
  public String getErrorMessage() {
    return errorMessage;
  }

  /** An intent that can be used by the client to resolve the error. */
  public PendingIntent getResolutionIntent() {
    return resolutionIntent;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ErrorStatus) {
      ErrorStatus other = (ErrorStatus) obj;
      // A null message or intent compares equal to null, so two statuses with the same code and no
      // message are equal.
      return errorCode == other.errorCode
          && ErrorStatus$$ExternalSyntheticBackport0.objectsEqual(errorMessage, other.errorMessage)
          && ErrorStatus$$ExternalSyntheticBackport0.objectsEqual(
              resolutionIntent, other.resolutionIntent);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, keeping the two consistent.
    return Arrays.hashCode(new Object[] {Integer.valueOf(errorCode), errorMessage, resolutionIntent});
  }

  public static final Parcelable.Creator<ErrorStatus> CREATOR = new ErrorStatusCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    final int size = SafeParcelWriter.beginObjectHeader(dest);

    SafeParcelWriter.writeInt(dest, 1, getErrorCode());
    // With false, a null message is left out of the parcel, and the creator keeps its null
    // default.
    SafeParcelWriter.writeString(dest, 2, getErrorMessage(), false);
    SafeParcelWriter.writeParcelable(dest, 3, getResolutionIntent(), flags, false);

    SafeParcelWriter.finishObjectHeader(dest, size);
  }
}
