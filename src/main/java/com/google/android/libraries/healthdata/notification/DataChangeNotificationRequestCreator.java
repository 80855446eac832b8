/*
 * Rebuilds a DataChangeNotificationRequest from a safe-parcel by validating the header and then
 * reading fields until the recorded end position. Field 1 supplies the data type name and field 2
 * the PendingIntent, and both go to the request's name-based constructor.
 */
package com.google.android.libraries.healthdata.notification;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class DataChangeNotificationRequestCreator implements Parcelable.Creator<DataChangeNotificationRequest> {

  public DataChangeNotificationRequestCreator() {}

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public DataChangeNotificationRequest createFromParcel(Parcel parcel) {
    String dataTypeName = null;
    PendingIntent pendingIntent = null;

    // The returned end position bounds the loop below and is checked again by ensureAtEnd once
    // every field is read.
    int op = SafeParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < op) {
      int param = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(param)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(parcel, param);
          break;
        case 2:
          pendingIntent = SafeParcelReader.createParcelable(parcel, param, PendingIntent.CREATOR);
          break;
        // Unknown ids are skipped rather than rejected, so a parcel with extra fields still reads.
        // A field missing from the parcel leaves its variable null.
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, op);

    return new DataChangeNotificationRequest(dataTypeName, pendingIntent);
  }

  @Override
  public DataChangeNotificationRequest[] newArray(int size) {
    return new DataChangeNotificationRequest[size];
  }
}
