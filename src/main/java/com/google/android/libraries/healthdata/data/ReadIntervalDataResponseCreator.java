/*
 * Rebuilds a ReadIntervalDataResponse from a safe-parcel. The object header gives the end offset,
 * and fields are read by id until that offset is reached. The IntervalData that was collected is
 * then passed to the constructor, and newArray supplies typed arrays for the Parcelable framework.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadIntervalDataResponseCreator implements Parcelable.Creator<ReadIntervalDataResponse> {

    @Override
    public ReadIntervalDataResponse createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        IntervalData intervalData = null;
        // Field 1 holds the nested IntervalData, and any other id is skipped, so a parcel with
        // extra fields still parses. If field 1 is absent, the response is built with null data.
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    intervalData = SafeParcelReader.createParcelable(parcel, j, IntervalData.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ReadIntervalDataResponse(intervalData);
    }

    @Override
    public ReadIntervalDataResponse[] newArray(int size) {
        return new ReadIntervalDataResponse[size];
    }

    public static final int CONTENT_DESCRIPTION = 0;

}
