/*
 * Rebuilds a CumulativeDataSet from the SafeParcel layout that CumulativeDataSet.writeToParcel
 * writes. It reads field headers until the object's end position, stores each known field by its
 * id and skips the others. It then checks that reading stopped exactly at the end. Finally it
 * hands the raw values to the package-private constructor, which turns them into the data type,
 * times and rows.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

/** Parcelable creator for {@link CumulativeDataSet}. */
public class CumulativeDataSetCreator implements Parcelable.Creator<CumulativeDataSet> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public CumulativeDataSet createFromParcel(Parcel parcel) {
    int cumulativeDataSetHeaderStart = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel stay null and reach the constructor as null.
    String dataTypeName = null;
    Long startTimeInEpochMs = null;
    Long endTimeInEpochMs = null;
    String startLocalDateTime = null;
    String endLocalDateTime = null;
    DataListParcel data = null;

    // Field order in the parcel does not matter, since each header carries its own id.
    while (parcel.dataPosition() < cumulativeDataSetHeaderStart) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          startTimeInEpochMs = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 3:
          endTimeInEpochMs = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 4:
          startLocalDateTime = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          endLocalDateTime = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          data = SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        default:
          // Unknown ids are skipped by their size, so parcels with extra fields still decode.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, cumulativeDataSetHeaderStart);
    return new CumulativeDataSet(
            dataTypeName,
            startTimeInEpochMs,
            endTimeInEpochMs,
            startLocalDateTime,
            endLocalDateTime,
            data);
  }

  @Override
  public CumulativeDataSet[] newArray(int size) {
    return new CumulativeDataSet[size];
  }
}
