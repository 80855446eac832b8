/*
 * Rebuilds a GetDevicesResponse from its safe-parcel form, reading field id 1 as a typed list of
 * Device entries through Device.CREATOR.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Reads {@link GetDevicesResponse} instances from a {@link Parcel}. */
public class GetDevicesResponseCreator implements Parcelable.Creator<GetDevicesResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public GetDevicesResponse createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    // A raw ArrayList, left null when field 1 is absent, so the response's device list can be null
    // after unparcelling.
    ArrayList devices = null;
    while (in.dataPosition() < size) {
      int fieldIndex = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(fieldIndex)) {
        case 1 : {
          devices = SafeParcelReader.createTypedList(in, fieldIndex, Device.CREATOR);
          break;
        }
        default : {
          SafeParcelReader.skipUnknownField(in, fieldIndex);
          break;
        }
      }
    }
    // Confirms that reading stopped at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(in, size);
    return new GetDevicesResponse(devices);
  }

  @Override
  public GetDevicesResponse[] newArray(int size) {
    return new GetDevicesResponse[size];
  }
}
