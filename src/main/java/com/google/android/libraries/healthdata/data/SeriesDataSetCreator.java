/*
 * Rebuilds a SeriesDataSet from a parcel written by SeriesDataSet.writeToParcel. It reads tagged
 * fields until the end of the object header, keeping each one in a local, then passes them all to
 * the package-private constructor, which turns the raw millis and strings back into Instant and
 * LocalDateTime values.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Used to construct a SeriesDataSet during transport. */
public class SeriesDataSetCreator
    implements Parcelable.Creator<SeriesDataSet> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public SeriesDataSet createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    Long localLong1 = null;
    Long localLong2 = null;
    String pageToken = null;
    String startLocalDateTime = null;
    String endLocalDateTime = null;
    ArrayList data = null;
    String dataTypeName = null;
    // Fields may arrive in any order: the id in each header picks the slot, matching ids 1 to 7
    // used by writeToParcel, and any field absent from the parcel stays null.
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          localLong1 = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 3:
          localLong2 = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 4:
          pageToken = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          data =
              SafeParcelReader.createTypedList(parcel, header, SeriesData.CREATOR);
          break;
        case 6:
          startLocalDateTime = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          endLocalDateTime = SafeParcelReader.createString(parcel, header);
          break;
        // Ids this reader does not know are skipped, so a parcel carrying extra fields still
        // reads.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // The data type name must match a registered SeriesDataType, because SeriesDataTypes.fromName
    // throws IllegalArgumentException when no type is found for it.
    return new SeriesDataSet(
        dataTypeName,
        localLong1,
        localLong2,
        startLocalDateTime,
        endLocalDateTime,
        pageToken,
        data);
  }

  @Override
  public SeriesDataSet[] newArray(int n) {
    return new SeriesDataSet[n];
  }
}
