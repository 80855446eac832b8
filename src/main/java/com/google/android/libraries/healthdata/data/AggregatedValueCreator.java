/*
 * Rebuilds an AggregatedValue from a parcel written by its writeToParcel, reading fields by id
 * within the object header's bounds and handing both bundles and the data type name to the
 * package-private constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AggregatedValueCreator implements Parcelable.Creator<AggregatedValue> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public AggregatedValue createFromParcel(Parcel source) {
    Bundle localLongValues = null;
    Bundle localDoubleValues = null;
    String localDataTypeName = null;
    final int end = SafeParcelReader.validateObjectHeader(source);
    // Fields may come in any order; ids other than 1 to 3 are skipped, and a field that is not
    // present leaves its local null when it is passed on.
    while (source.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          localLongValues = SafeParcelReader.createBundle(source, header);
          break;
        case 2:
          localDoubleValues = SafeParcelReader.createBundle(source, header);
          break;
        case 3:
          localDataTypeName = SafeParcelReader.createString(source, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, header);
      }
    }
    SafeParcelReader.ensureAtEnd(source, end);

    return new AggregatedValue(localLongValues, localDoubleValues, localDataTypeName);
  }

  @Override
  public AggregatedValue[] newArray(int size) {
    return new AggregatedValue[size];
  }
}
