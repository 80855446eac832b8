/*
 * Rebuilds a CountData from a parcel written by CountData.writeToParcel, collecting the six fields
 * by id inside the object header's bounds and passing them to the package-private constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CountDataCreator implements Parcelable.Creator<CountData> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public CountData createFromParcel(Parcel source) {
    String localDataTypeName = null;
    Long localStartTimeMillis = null;
    Long localEndTimeMillis = null;
    String localStartLocalDateTimeString = null;
    String localEndLocalDateTimeString = null;
    // If field 4 is absent the count comes back as 0, while the name and time locals stay null and
    // are passed on as null.
    int localCount = 0;
    final int end = SafeParcelReader.validateObjectHeader(source);
    // The loop stops at the end offset from the header, and unknown ids are skipped so a parcel
    // with extra fields still reads. ensureAtEnd then checks that the position ends exactly on
    // that offset.
    while (source.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          localDataTypeName = SafeParcelReader.createString(source, header);
          break;
        case 2:
          localStartTimeMillis = SafeParcelReader.readLongObject(source, header);
          break;
        case 3:
          localEndTimeMillis = SafeParcelReader.readLongObject(source, header);
          break;
        case 4:
          localCount = SafeParcelReader.readInt(source, header);
          break;
        case 5:
          localStartLocalDateTimeString = SafeParcelReader.createString(source, header);
          break;
        case 6:
          localEndLocalDateTimeString = SafeParcelReader.createString(source, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, header);
      }
    }
    SafeParcelReader.ensureAtEnd(source, end);

    return new CountData(
        localDataTypeName,
        localStartTimeMillis,
        localEndTimeMillis,
        localStartLocalDateTimeString,
        localEndLocalDateTimeString,
        localCount);
  }

  @Override
  public CountData[] newArray(int size) {
    return new CountData[size];
  }
}
