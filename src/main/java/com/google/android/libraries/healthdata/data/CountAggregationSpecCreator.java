/*
 * Rebuilds a CountAggregationSpec from a parcel, reading the data type name, origin and the two
 * inclusion flags by field id. It passes them to the package-private constructor, which does not
 * run the builder's argument checks.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CountAggregationSpecCreator implements Parcelable.Creator<CountAggregationSpec> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public CountAggregationSpec createFromParcel(Parcel source) {
    DataOrigin localDataOrigin = null;
    // An absent field 3 or 4 reads as false, whereas the builder starts both flags at true.
    boolean localSeriesDataIncluded = false;
    boolean localSampleDataIncluded = false;
    String localDataTypeName = null;
    final int end = SafeParcelReader.validateObjectHeader(source);
    while (source.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          localDataTypeName = SafeParcelReader.createString(source, header);
          break;
        case 2:
          // The origin is read with DataOrigin's own creator; if field 2 is missing it stays null,
          // which getDataOrigin documents as allowed.
          localDataOrigin =
              SafeParcelReader.createParcelable(source, header, DataOrigin.CREATOR);
          break;
        case 3:
          localSeriesDataIncluded = SafeParcelReader.readBoolean(source, header);
          break;
        case 4:
          localSampleDataIncluded = SafeParcelReader.readBoolean(source, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, header);
      }
    }
    SafeParcelReader.ensureAtEnd(source, end);

    return new CountAggregationSpec(
        localDataTypeName, localDataOrigin, localSeriesDataIncluded, localSampleDataIncluded);
  }

  @Override
  public CountAggregationSpec[] newArray(int size) {
    return new CountAggregationSpec[size];
  }
}
