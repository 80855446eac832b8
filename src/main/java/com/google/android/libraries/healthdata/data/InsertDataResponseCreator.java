/*
 * Rebuilds an InsertDataResponse from a safe-parcel by reading a DataListParcel table through
 * DataListParcel.CREATOR for each of fields 1, 2 and 3, in whatever order they appear, and
 * skipping other field ids. A field present twice keeps its last table.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.libraries.healthdata.internal.DataListParcel;

/** Reads the sample, interval and series UID tables (fields 1 to 3); a missing table gives no UIDs. */
public class InsertDataResponseCreator implements Parcelable.Creator<InsertDataResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public InsertDataResponse createFromParcel(final Parcel parcel) {
    // Each table stays null when its field is absent and then reaches the response as null.
    DataListParcel sampleUids = null;
    DataListParcel intervalUids = null;
    DataListParcel seriesUids = null;
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sampleUids = SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        case 2:
          intervalUids = SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        case 3:
          seriesUids = SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws unless reading ended exactly at the end position from the object header.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new InsertDataResponse(sampleUids, intervalUids, seriesUids);
  }

  @Override
  public InsertDataResponse[] newArray(final int size) {
    return new InsertDataResponse[size];
  }
}
