/*
 * Rebuilds a RegisterDeviceResponse from a safe-parcel Parcel. It walks every field header up to
 * the object's end, keeps field 1 as the uid string, and skips all other ids, so unknown fields
 * are tolerated.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for <code>RegisterDeviceResponse</code>
 */
public class RegisterDeviceResponseCreator implements Parcelable.Creator<RegisterDeviceResponse> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public RegisterDeviceResponse createFromParcel(Parcel in) {
    String uid = null;
    // Returns the end position of this object, which bounds the loop. If field 1 never appears,
    // uid stays null and the response is built with null.
    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int fieldIndex = SafeParcelReader.readHeader(in);
      int id = SafeParcelReader.getFieldId(fieldIndex);
      if (id != 1) {
        SafeParcelReader.skipUnknownField(in, fieldIndex);
      } else {
        uid = SafeParcelReader.createString(in, fieldIndex);
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    return new RegisterDeviceResponse(uid);
  }

  @Override
  public RegisterDeviceResponse[] newArray(int size) {
    return new RegisterDeviceResponse[size];
  }
}
