/*
 * Reads a DeleteDataResponse from a safe-parcel by skipping every field up to the end position the
 * object header gives; nothing read from the parcel reaches the result.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a DeleteDataResponse, which has no fields; fields of newer writers are skipped. */
public class DeleteDataResponseCreator implements Parcelable.Creator<DeleteDataResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public DeleteDataResponse createFromParcel(final Parcel parcel) {
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
    }
    // Throws unless reading stopped exactly at that end, so a field whose length runs past the
    // object fails here.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new DeleteDataResponse();
  }

  @Override
  public DeleteDataResponse[] newArray(final int size) {
    return new DeleteDataResponse[size];
  }
}
