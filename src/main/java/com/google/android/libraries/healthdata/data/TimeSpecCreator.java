/*
 * Rebuilds a TimeSpec from a safe parcel, mirroring TimeSpec.writeToParcel: ids 1 and 2 are
 * epoch-millisecond longs, and ids 3 and 4 are date-time strings. Ids it does not know are
 * skipped, and ids that are absent leave their value null.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class TimeSpecCreator implements Parcelable.Creator<TimeSpec> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TimeSpec createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    Long startTimeMillis = null;
    Long endTimeMillis = null;
    String startLocalDateTime = null;
    String endLocalDateTime = null;
    // Reads header by header until the end offset given by the object header.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          startTimeMillis = SafeParcelReader.readLongObject(in, header);
          break;
        case 2:
          endTimeMillis = SafeParcelReader.readLongObject(in, header);
          break;
        case 3:
          startLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        case 4:
          endLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Throws when the read position does not land exactly on the end offset.
    SafeParcelReader.ensureAtEnd(in, end);
    // The raw values go to the parcel constructor, which turns them into time objects.
    return new TimeSpec(
        startTimeMillis,
        endTimeMillis,
        startLocalDateTime,
        endLocalDateTime);
  }

  @Override
  public TimeSpec[] newArray(int size) {
    return new TimeSpec[size];
  }
}
