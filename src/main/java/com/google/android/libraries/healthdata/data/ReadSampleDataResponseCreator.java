/*
 * Rebuilds a ReadSampleDataResponse from a safe-parcel by reading fields until the end offset
 * taken from the object header. The SampleData found in field 1 is wrapped in the response, and
 * newArray supplies typed arrays for the Parcelable framework.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadSampleDataResponseCreator implements Parcelable.Creator<ReadSampleDataResponse> {

    @Override
    public ReadSampleDataResponse createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        SampleData sampleData = null;
        // Only field 1 is understood, and other ids are skipped so extra fields do not break
        // parsing. Without field 1 the response carries null data.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    sampleData = SafeParcelReader.createParcelable(parcel, j, SampleData.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ReadSampleDataResponse(sampleData);
    }

    @Override
    public ReadSampleDataResponse[] newArray(int size) {
        return new ReadSampleDataResponse[size];
    }

    public static final int CONTENT_DESCRIPTION = 0;

}
