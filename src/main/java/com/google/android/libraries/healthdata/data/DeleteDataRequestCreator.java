/*
 * Rebuilds a DeleteDataRequest from a safe-parcel. It walks the fields up to the end position that
 * the object header gives, keeps the Bundle of field 1 and skips every other field id, so a parcel
 * with extra fields still reads.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the UIDs-by-type Bundle (field 1) written by DeleteDataRequest.writeToParcel. */
public class DeleteDataRequestCreator implements Parcelable.Creator<DeleteDataRequest> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public DeleteDataRequest createFromParcel(final Parcel parcel) {
    // Stays null when field 1 is absent and is then replaced by an empty Bundle, so the request is
    // never built with a null map.
    Bundle uidsByType = null;
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          uidsByType = SafeParcelReader.createBundle(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new DeleteDataRequest(uidsByType == null ? new Bundle() : uidsByType);
  }

  @Override
  public DeleteDataRequest[] newArray(final int size) {
    return new DeleteDataRequest[size];
  }
}
