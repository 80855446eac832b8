/*
 * Rebuilds a SampleReadSpec from a safe-parcel buffer. It reads tagged fields until the object's
 * end position, then passes them to the constructor. Each field is matched by its numeric id, not
 * its position, so fields may arrive in any order. Fields that never appear keep their defaults.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class SampleReadSpecCreator implements Parcelable.Creator<SampleReadSpec> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public SampleReadSpec createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, which bounds the read loop below.
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);

        // Defaults for field ids that never appear: null for the strings and the origin, zero for
        // the counters and the sort order, false for the local-time flag.
        String dataTypeName = null;
        String uid = null;
        DataOrigin dataOrigin = null;
        int maxResults = 0;
        int continuationToken = 0;
        int sortOrder = 0;
        boolean isLocalTime = false;

        while (parcel.dataPosition() < parcelSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    dataTypeName = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    maxResults = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    continuationToken = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    uid = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    dataOrigin = SafeParcelReader.createParcelable(parcel, fieldHeader, DataOrigin.CREATOR);
                    break;
                case 6:
                    sortOrder = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 7:
                    isLocalTime = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                // An unrecognised id is skipped by its encoded length, so a parcel that carries
                // extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Fails unless reading stopped exactly at the payload end.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new SampleReadSpec(dataTypeName, maxResults, continuationToken, uid, dataOrigin, sortOrder, isLocalTime);
    }

    @Override
    public SampleReadSpec[] newArray(int size) {
        return new SampleReadSpec[size];
    }
}
