/*
 * Rebuilds an ErrorStatus from a parcel, reading fields by id in any order and skipping ids other
 * than 1, 2 and 3.
 */
package com.google.android.libraries.healthdata.data;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ErrorStatusCreator implements Parcelable.Creator<ErrorStatus> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public ErrorStatus createFromParcel(final Parcel parcel) {
    // These defaults stand for any field absent from the parcel: code 0, a null message and a null
    // intent.
    int errorCode = 0;
    String errorMessage = null;
    PendingIntent resolutionIntent = null;

    // Returns where this object ends in the parcel, which bounds the field loop.
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);

      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          errorCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          errorMessage = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          resolutionIntent =
              SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails if reading did not stop exactly at that end.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new ErrorStatus(errorCode, errorMessage, resolutionIntent);
  }

  @Override
  public ErrorStatus[] newArray(final int size) {
    return new ErrorStatus[size];
  }
}
