/*
 * Walks one safe-parcel object: the header read gives the end offset of this object, each field is
 * read by its id until that offset, unknown ids are skipped, and the reader then checks that it
 * stopped exactly at the end.
 */
package com.google.android.libraries.healthdata.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads the changed UIDs (field 1) and the change type (field 2). */
public class DataChangeCreator implements Parcelable.Creator<DataChange> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public DataChange createFromParcel(final Parcel parcel) {
    // A field the writer left out keeps its default here: an empty UID list, or change type 0.
    List<String> uids = new ArrayList<>();
    int dataChangeType = 0;
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          uids = SafeParcelReader.createStringList(parcel, header);
          break;
        case 2:
          dataChangeType = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new DataChange(uids, dataChangeType);
  }

  @Override
  public DataChange[] newArray(final int size) {
    return new DataChange[size];
  }
}
