/*
 * Rebuilds an InsertDataRequest from a parcel: id 1 is the sample table, 2 the interval table and
 * 3 the series list, and other ids are skipped. Fields may come in any order. Any field that is
 * absent stays null and is passed as null to the package-private constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

import java.util.ArrayList;

public class InsertDataRequestCreator implements Parcelable.Creator<InsertDataRequest> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public InsertDataRequest createFromParcel(final Parcel parcel) {
    DataListParcel sampleDataList_param = null;
    DataListParcel intervalDataList_param = null;
    ArrayList<SeriesData> seriesDataList_param = null;

    // The returned end position of this object bounds the loop below.
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);

      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sampleDataList_param =
              SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        case 2:
          intervalDataList_param =
              SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        case 3:
          // Reads the list of SeriesData items with SeriesData.CREATOR.
          seriesDataList_param =
              SafeParcelReader.createTypedList(parcel, header, SeriesData.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails unless reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new InsertDataRequest(
        sampleDataList_param,
        intervalDataList_param,
        seriesDataList_param);
  }

  @Override
  public InsertDataRequest[] newArray(final int size) {
    return new InsertDataRequest[size];
  }
}
