/*
 * Reads a ReadSeriesDataRequest back from a safe-parcel. It takes the type name from field 1 and
 * the uid from field 2 until it reaches the end offset from the object header. It then hands both
 * to the package-private constructor, which resolves the name.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadSeriesDataRequestCreator implements Parcelable.Creator<ReadSeriesDataRequest> {

    @Override
    public ReadSeriesDataRequest createFromParcel(Parcel parcel) {
        String dataType = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        // Unknown ids are skipped so that extra fields still parse. A missing field stays null,
        // and a missing name reaches SeriesDataTypes.fromName as null.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                case 1:
                    dataType = SafeParcelReader.createString(parcel, j);
                    break;
                case 2:
                    uid = SafeParcelReader.createString(parcel, j);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ReadSeriesDataRequest(dataType, uid);
    }

    @Override
    public ReadSeriesDataRequest[] newArray(int length) {
        return new ReadSeriesDataRequest[length];
    }

    public static final int CONTENT_DESCRIPTION = 0;

    public ReadSeriesDataRequestCreator() {
    }
}
