/*
 * Rebuilds a GetDeviceResponse from its safe-parcel form, reading field id 1 as a nested Device
 * through Device.CREATOR and skipping other fields.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link GetDeviceResponse} instances from a {@link Parcel}. */
public class GetDeviceResponseCreator implements Parcelable.Creator<GetDeviceResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public GetDeviceResponse createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    // Stays null if field 1 is absent; the constructor then receives null without the builder's
    // check.
    Device device = null;
    while (in.dataPosition() < size) {
      int fieldIndex = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(fieldIndex)) {
        case 1 : {
          device = SafeParcelReader.createParcelable(in, fieldIndex, Device.CREATOR);
          break;
        }
        default : {
          SafeParcelReader.skipUnknownField(in, fieldIndex);
          break;
        }
      }
    }
    // Confirms that reading ended exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(in, size);
    return new GetDeviceResponse(device);
  }

  @Override
  public GetDeviceResponse[] newArray(int size) {
    return new GetDeviceResponse[size];
  }
}
