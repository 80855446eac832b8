/*
 * Reads a ReadSampleDataRequest back from a safe-parcel. It collects the type name from field 1
 * and the uid from field 2 until it reaches the end offset given by the object header. It then
 * passes both to the package-private constructor, which resolves the name.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadSampleDataRequestCreator implements Parcelable.Creator<ReadSampleDataRequest> {

    @Override
    public ReadSampleDataRequest createFromParcel(Parcel parcel) {
        String dataTypeName = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        // Unknown ids are skipped, so a parcel with extra fields still parses. A missing field
        // leaves its value null, and a null name is then handed to SampleDataTypes.fromName.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    dataTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    uid = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ReadSampleDataRequest(dataTypeName, uid);
    }

    @Override
    public ReadSampleDataRequest[] newArray(int length) {
        return new ReadSampleDataRequest[length];
    }

    public static final int CONTENT_DESCRIPTION = 0;

    public ReadSampleDataRequestCreator() {
    }
}
