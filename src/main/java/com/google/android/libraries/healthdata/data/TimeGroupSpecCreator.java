/*
 * Rebuilds a TimeGroupSpec from a safe parcel by reading tagged fields until the object's end
 * offset, then passing them to the constructor. Field ids 1 to 8 each map to one local; any other
 * id is skipped, which lets newer writers add fields.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class TimeGroupSpecCreator implements Parcelable.Creator<TimeGroupSpec> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TimeGroupSpec createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // Ids missing from the parcel keep these defaults, null for the objects and 0 for the ints.
    Long longField1 = null;
    Long longField2 = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField8 = null;
    int intField5 = 0;
    int intField6 = 0;
    int intField7 = 0;
    // Fields may arrive in any order, because each header carries its own id.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          longField1 = SafeParcelReader.readLongObject(in, header);
          break;
        case 2:
          longField2 = SafeParcelReader.readLongObject(in, header);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(in, header);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(in, header);
          break;
        case 5:
          intField5 = SafeParcelReader.readInt(in, header);
          break;
        case 6:
          intField6 = SafeParcelReader.readInt(in, header);
          break;
        case 7:
          intField7 = SafeParcelReader.readInt(in, header);
          break;
        case 8:
          stringField8 = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Fails when the read position does not land exactly on the end offset from the header.
    SafeParcelReader.ensureAtEnd(in, end);
    // Id 8 is passed last, after the three int ids, so the argument order differs from the id
    // order.
    return new TimeGroupSpec(
        longField1,
        longField2,
        stringField3,
        stringField4,
        intField5,
        intField6,
        intField7,
        stringField8);
  }

  @Override
  public TimeGroupSpec[] newArray(int size) {
    return new TimeGroupSpec[size];
  }
}
