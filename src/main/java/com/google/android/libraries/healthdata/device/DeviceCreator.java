/*
 * Rebuilds a Device from the safe-parcel form that Device.writeToParcel produces, reading tagged
 * fields until the object's end and passing them straight to the package-private constructor.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link Device} instances from a {@link Parcel}. */
public class DeviceCreator implements Parcelable.Creator<Device> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public Device createFromParcel(Parcel in) {
    // The returned value is the end position of this object's data, and it bounds the loop below.
    int size = SafeParcelReader.validateObjectHeader(in);
    String uid = null;
    String manufacturer = null;
    String model = null;
    String type = null;
    boolean isLocal = false;
    // Fields may arrive in any order; each id from 1 to 5 maps to one Device field, and any field
    // never read keeps its null or false default.
    while (in.dataPosition() < size) {
      int fieldIndex = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(fieldIndex)) {
        case 1 : {
          uid = SafeParcelReader.createString(in, fieldIndex);
          break;
        }
        case 2 : {
          manufacturer = SafeParcelReader.createString(in, fieldIndex);
          break;
        }
        case 3 : {
          model = SafeParcelReader.createString(in, fieldIndex);
          break;
        }
        case 4 : {
          type = SafeParcelReader.createString(in, fieldIndex);
          break;
        }
        case 5 : {
          isLocal = SafeParcelReader.readBoolean(in, fieldIndex);
          break;
        }
        default : {
          // Unknown ids are skipped by their recorded size, so streams carrying extra fields still
          // parse.
          SafeParcelReader.skipUnknownField(in, fieldIndex);
          break;
        }
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    // The constructor is called directly, so the builder's manufacturer and model checks do not
    // run here.
    return new Device(uid, manufacturer, model, type, isLocal);
  }

  @Override
  public Device[] newArray(int size) {
    return new Device[size];
  }
}
