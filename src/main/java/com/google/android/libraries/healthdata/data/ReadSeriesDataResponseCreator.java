/*
 * Rebuilds a ReadSeriesDataResponse from a safe-parcel by reading fields until the end offset
 * taken from the object header. The SeriesData found in field 1 is wrapped in the response, and
 * newArray supplies typed arrays for the Parcelable framework.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadSeriesDataResponseCreator implements Parcelable.Creator<ReadSeriesDataResponse> {

    @Override
    public ReadSeriesDataResponse createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        SeriesData seriesData = null;
        // Only field 1 is understood, and other ids are skipped so extra fields do not break
        // parsing. Without field 1 the response carries null data.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    seriesData = SafeParcelReader.createParcelable(parcel, j, SeriesData.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ReadSeriesDataResponse(seriesData);
    }

    @Override
    public ReadSeriesDataResponse[] newArray(int size) {
        return new ReadSeriesDataResponse[size];
    }

    public static final int CONTENT_DESCRIPTION = 0;

}
