/*
 * Rebuilds a DataOrigin from the two-field SafeParcel layout that DataOrigin.writeToParcel writes,
 * where field 1 is the application id and field 2 the device id.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable Creator for {@link DataOrigin}. */
public class DataOriginCreator implements Parcelable.Creator<DataOrigin> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public DataOrigin createFromParcel(Parcel parcel) {
    int dataOriginHeaderStart = SafeParcelReader.validateObjectHeader(parcel);
    String applicationId = null;
    String deviceId = null;

    while (parcel.dataPosition() < dataOriginHeaderStart) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          applicationId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          deviceId = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Any other id is skipped.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, dataOriginHeaderStart);
    // Calls the constructor directly rather than DataOrigin.from, so a missing field leaves its id
    // null instead of raising an argument error.
    return new DataOrigin(applicationId, deviceId);
  }

  @Override
  public DataOrigin[] newArray(int size) {
    return new DataOrigin[size];
  }
}
