/*
 * Rebuilds a RegisterDeviceRequest from its safe-parcel form, reading field id 1 as a nested
 * Device via Device.CREATOR and skipping unknown ids.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link RegisterDeviceRequest} instances from a {@link Parcel}. */
public class RegisterDeviceRequestCreator implements Parcelable.Creator<RegisterDeviceRequest> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public RegisterDeviceRequest createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    // Left null if field 1 never appears, and passed on unchecked because the constructor is
    // called directly.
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
    // Confirms that the read position matches the end taken from the header.
    SafeParcelReader.ensureAtEnd(in, size);
    return new RegisterDeviceRequest(device);
  }

  @Override
  public RegisterDeviceRequest[] newArray(int size) {
    return new RegisterDeviceRequest[size];
  }
}
