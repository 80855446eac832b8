/*
 * Restores a StatisticalAggregationSpec from a safe-parcel by reading fields by id up to the
 * object's end, skipping unknown ids.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class StatisticalAggregationSpecCreator implements Parcelable.Creator<StatisticalAggregationSpec> {
  public static final int CONTENT_DESCRIPTION = 0;

  public StatisticalAggregationSpecCreator() {
  }

  @Override
  public StatisticalAggregationSpec createFromParcel(Parcel parcel) {
    DataOrigin dataorigin = null;
    // Absent flag fields stay false, unlike the builder's default of true.
    boolean flag = false;
    boolean flag1 = false;
    String s = null;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < i) {
      int j = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(j)) {
        case 1: // '\001'
          s = SafeParcelReader.createString(parcel, j);
          break;

        case 2: // '\002'
          // The origin is rebuilt with DataOrigin.CREATOR.
          dataorigin = SafeParcelReader.createParcelable(parcel, j, DataOrigin.CREATOR);
          break;

        case 3: // '\003'
          // Field 3 is the series flag, which the constructor takes before the sample flag read
          // from field 4.
          flag1 = SafeParcelReader.readBoolean(parcel, j);
          break;

        case 4: // '\004'
          flag = SafeParcelReader.readBoolean(parcel, j);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, i);
    // An absent name or origin reaches the constructor as null.
    return new StatisticalAggregationSpec(s, dataorigin, flag1, flag);
  }

  @Override
  public StatisticalAggregationSpec[] newArray(int i) {
    return new StatisticalAggregationSpec[i];
  }
}
