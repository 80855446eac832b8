/*
 * Walks one safe-parcel object up to the end offset taken from its header, reading the known field
 * ids, skipping the rest, and checking that the position lands on that end before the Permission
 * is built.
 */
package com.google.android.libraries.healthdata.permission;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the data type name (field 1) and access type (field 2); the type is resolved by name. */
public class PermissionCreator implements Parcelable.Creator<Permission> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public Permission createFromParcel(final Parcel parcel) {
    // Defaults for fields absent from the parcel: no name (null) and access type 0; both go to the
    // Permission constructor without any check here.
    String dataTypeName = null;
    int accessType = 0;
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          accessType = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new Permission(dataTypeName, accessType);
  }

  @Override
  public Permission[] newArray(final int size) {
    return new Permission[size];
  }
}
