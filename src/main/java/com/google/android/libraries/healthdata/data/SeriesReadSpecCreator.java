/*
 * Rebuilds a SeriesReadSpec from a parcel written by SeriesReadSpec.writeToParcel. It reads tagged
 * fields until the header end, then hands them to the name-based constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class SeriesReadSpecCreator
    implements Parcelable.Creator<SeriesReadSpec> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public SeriesReadSpec createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel keeps these defaults: zero for the ints, null for the
    // references and false for the flag, so an absent field 7 gives false even though the builder
    // defaults sampleDataIncluded to true.
    String pageToken = null;
    int limit = 0;
    int pageSize = 0;
    String localStringName = null;
    DataOrigin dataOrigin = null;
    int ordering = 0;
    boolean sampleDataIncluded = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          localStringName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          limit = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          pageSize = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          pageToken = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          // DataOrigin is unparceled through its own CREATOR.
          dataOrigin =
              SafeParcelReader.createParcelable(parcel, header, DataOrigin.CREATOR);
          break;
        case 6:
          ordering = SafeParcelReader.readInt(parcel, header);
          break;
        case 7:
          sampleDataIncluded = SafeParcelReader.readBoolean(parcel, header);
          break;
        // Ids outside 1 to 7 are skipped rather than rejected.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // SeriesDataTypes.fromName throws IllegalArgumentException when localStringName names no
    // registered series type.
    return new SeriesReadSpec(localStringName, limit, pageSize, pageToken, dataOrigin, ordering, sampleDataIncluded);
  }

  @Override
  public SeriesReadSpec[] newArray(int n) {
    return new SeriesReadSpec[n];
  }
}
