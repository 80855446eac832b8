/*
 * Rebuilds a GetDeviceRequest from its safe-parcel form, reading field id 1 as the device UID and
 * skipping every other field.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link GetDeviceRequest} instances from a {@link Parcel}. */
public class GetDeviceRequestCreator implements Parcelable.Creator<GetDeviceRequest> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public GetDeviceRequest createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    // Stays null if field 1 is absent, and the constructor is then called without the builder's
    // UID check.
    String deviceUid = null;
    while (in.dataPosition() < size) {
      int fieldIndex = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(fieldIndex)) {
        case 1 : {
          deviceUid = SafeParcelReader.createString(in, fieldIndex);
          break;
        }
        default : {
          SafeParcelReader.skipUnknownField(in, fieldIndex);
          break;
        }
      }
    }
    // Confirms that reading stopped exactly at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(in, size);
    return new GetDeviceRequest(deviceUid);
  }

  @Override
  public GetDeviceRequest[] newArray(int size) {
    return new GetDeviceRequest[size];
  }
}
