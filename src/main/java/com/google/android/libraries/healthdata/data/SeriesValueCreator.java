/*
 * Rebuilds a SeriesValue from a safe-parcel, reading fields by id up to the object's end offset
 * and skipping unknown ids, then passing bundles, millis and type name to the parcel constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class SeriesValueCreator implements Parcelable.Creator<SeriesValue> {
  public static final int CONTENT_DESCRIPTION = 0;

  public SeriesValueCreator() {
  }

  @Override
  public SeriesValue createFromParcel(Parcel parcel) {
    Bundle bundle = null;
    Long l = null;
    String s = null;
    Bundle bundle1 = null;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    // i is the end offset from the header check.
    while (parcel.dataPosition() < i) {
      int j = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(j)) {
        case 1: // '\001'
          bundle1 = SafeParcelReader.createBundle(parcel, j);
          break;

        case 2: // '\002'
          bundle = SafeParcelReader.createBundle(parcel, j);
          break;

        case 3: // '\003'
          l = SafeParcelReader.readLongObject(parcel, j);
          break;

        case 4: // '\004'
          s = SafeParcelReader.createString(parcel, j);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, j);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, i);
    // Field 3 is required: l is unboxed here, so a parcel without it throws NullPointerException;
    // bundle1 (field 1) goes first as the long bundle.
    return new SeriesValue(bundle1, bundle, l.longValue(), s);
  }

  @Override
  public SeriesValue[] newArray(int i) {
    return new SeriesValue[i];
  }
}
