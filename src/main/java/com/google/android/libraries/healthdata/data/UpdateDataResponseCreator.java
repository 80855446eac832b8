/*
 * Reads an UpdateDataResponse from a safe-parcel by skipping each field until the end position
 * from the object header; the response takes no data from the parcel.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an UpdateDataResponse, which has no fields; fields of newer writers are skipped. */
public class UpdateDataResponseCreator implements Parcelable.Creator<UpdateDataResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public UpdateDataResponse createFromParcel(final Parcel parcel) {
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
    }
    // Throws if reading did not stop exactly at that end, which catches a field length that
    // overruns the object.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new UpdateDataResponse();
  }

  @Override
  public UpdateDataResponse[] newArray(final int size) {
    return new UpdateDataResponse[size];
  }
}
