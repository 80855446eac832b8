/*
 * Rebuilds a ReadAssociatedDataResponse from a Parcel written by its writeToParcel. It reads field
 * headers until the object's end offset and stores each recognized field by id in a local. Unknown
 * ids are skipped, and all eight locals are then passed to the package-private constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ReadAssociatedDataResponseCreator implements Parcelable.Creator<ReadAssociatedDataResponse> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ReadAssociatedDataResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts as null and keeps that value if the parcel holds no field with its id.
        Long startTimeMillis = null;
        Long endTimeMillis = null;
        ArrayList intervalDataSets = null;
        ArrayList sampleDataSets = null;
        ArrayList cumulativeData = null;
        ArrayList statisticalData = null;
        ArrayList countData = null;
        ArrayList seriesDataSets = null;
        // Fields are matched by id, not by position, so the order the writer used does not matter
        // here, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    startTimeMillis = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 2:
                    endTimeMillis = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 3:
                    intervalDataSets = SafeParcelReader.createTypedList(parcel, readHeader, IntervalDataSet.CREATOR);
                    break;
                case 4:
                    sampleDataSets = SafeParcelReader.createTypedList(parcel, readHeader, SampleDataSet.CREATOR);
                    break;
                case 5:
                    cumulativeData = SafeParcelReader.createTypedList(parcel, readHeader, CumulativeData.CREATOR);
                    break;
                case 6:
                    statisticalData = SafeParcelReader.createTypedList(parcel, readHeader, StatisticalData.CREATOR);
                    break;
                case 7:
                    countData = SafeParcelReader.createTypedList(parcel, readHeader, CountData.CREATOR);
                    break;
                case 8:
                    seriesDataSets = SafeParcelReader.createTypedList(parcel, readHeader, SeriesDataSet.CREATOR);
                    break;
                // Unknown ids are stepped over rather than rejected, so a parcel carrying extra
                // fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;


            }

        }
        // Checks that the read position landed exactly on the end offset returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The raw ArrayLists from createTypedList go straight to the typed constructor parameters,
        // and the Long locals are unboxed to long.
        return new ReadAssociatedDataResponse(startTimeMillis, endTimeMillis, intervalDataSets, sampleDataSets,
                cumulativeData, statisticalData, countData, seriesDataSets);
    }

    /**
     * Allocates an array of the requested length with every slot null.
     */
    @Override
    public ReadAssociatedDataResponse[] newArray(int i) {
        return new ReadAssociatedDataResponse[i];
    }
}
