/*
 * Rebuilds an IntervalDataSet from the safe-parcel layout written by
 * IntervalDataSet.writeToParcel. Each field is read by id into a nullable local, and all of them
 * are passed to the package-private parcel constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

public class IntervalDataSetCreator implements Parcelable.Creator<IntervalDataSet> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public IntervalDataSet createFromParcel(Parcel parcel) {
    // The locals start as null, so any field absent from the parcel, such as an unset page token
    // at id 4, reaches the constructor as null.
    String dataTypeName = null;
    Long startTimeEpochMillis = null;
    Long endTimeEpochMillis = null;
    String startLocalDateTimeString = null;
    String endLocalDateTimeString = null;
    String pageToken = null;
    DataListParcel dataTable = null;
    // The returned end position bounds the loop. Unknown ids are skipped, and ensureAtEnd checks
    // that the read stopped exactly at that position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          startTimeEpochMillis = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 3:
          endTimeEpochMillis = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 4:
          pageToken = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          // Id 5 holds all the records as one table, which the constructor decodes into
          // IntervalData objects.
          dataTable =
              SafeParcelReader.createParcelable(parcel, header, DataListParcel.CREATOR);
          break;
        case 6:
          startLocalDateTimeString = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          endLocalDateTimeString = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new IntervalDataSet(
        dataTypeName,
        startTimeEpochMillis,
        endTimeEpochMillis,
        startLocalDateTimeString,
        endLocalDateTimeString,
        pageToken,
        dataTable);
  }

  @Override
  public IntervalDataSet[] newArray(int size) {
    return new IntervalDataSet[size];
  }
}
