/*
 * Rebuilds a ReadDataRequest from a Parcel, reading fields by id in the numbering that
 * ReadDataRequest.writeToParcel uses: 1 for sample specs, 2 for interval specs, 3 for the time
 * spec and 4 for series specs.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ReadDataRequestCreator implements Parcelable.Creator<ReadDataRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ReadDataRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList sampleReadSpecs = null;
        ArrayList intervalReadSpecs = null;
        TimeSpec timeSpec = null;
        ArrayList seriesReadSpecs = null;
        // Reads headers until the end offset; a repeated id overwrites the earlier value, and an
        // absent id leaves its local null.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    sampleReadSpecs = SafeParcelReader.createTypedList(parcel, readHeader, SampleReadSpec.CREATOR);
                    break;
                case 2:
                    intervalReadSpecs = SafeParcelReader.createTypedList(parcel, readHeader, IntervalReadSpec.CREATOR);
                    break;
                // The time spec is a single Parcelable under id 3 rather than a list, so it is
                // read with createParcelable.
                case 3:
                    timeSpec = SafeParcelReader.createParcelable(parcel, readHeader, TimeSpec.CREATOR);
                    break;
                case 4:
                    seriesReadSpecs = SafeParcelReader.createTypedList(parcel, readHeader, SeriesReadSpec.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // This path does not re-run the builder's TimeSpec or page-size checks; values go to the
        // constructor exactly as read.
        return new ReadDataRequest(sampleReadSpecs, intervalReadSpecs, seriesReadSpecs, timeSpec);
    }

    @Override
    public ReadDataRequest[] newArray(int i) {
        return new ReadDataRequest[i];
    }
}
