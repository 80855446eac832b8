/*
 * Decodes a SeriesData from a safe-parcel buffer and hands the result to SeriesData's
 * package-private parcel constructor. It reads the twelve numbered fields that
 * SeriesData.writeToParcel emits. Field ids are matched one by one in a loop bounded by the object
 * header, so their order in the buffer does not matter. Names, offsets, times and the value table
 * are converted in that constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

public class SeriesDataCreator implements Parcelable.Creator<SeriesData> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public SeriesData createFromParcel(Parcel parcel) {
        // Each slot starts null, so a field absent from the parcel reaches the constructor as
        // null. The offset and the times are boxed because readIntegerObject and readLongObject
        // return boxed values.
        String dataType = null;
        String id = null;
        String originSampleUid = null;
        DataOrigin dataOrigin = null;
        Integer zoneOffset = null;
        Long startTime = null;
        Long endTime = null;
        Long updateTime = null;
        DataListParcel values = null;
        AggregatedValue aggregatedMin = null;
        AggregatedValue aggregatedMax = null;
        AggregatedValue aggregatedAvg = null;

        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < parcelSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    dataType = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    dataOrigin = SafeParcelReader.createParcelable(parcel, fieldHeader, DataOrigin.CREATOR);
                    break;
                case 4:
                    // The offset arrives as total seconds, or null when the writer had no stored
                    // offset.
                    zoneOffset = SafeParcelReader.readIntegerObject(parcel, fieldHeader);
                    break;
                case 5:
                    // Times are epoch milliseconds, as written with toEpochMilli.
                    updateTime = SafeParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 6:
                    startTime = SafeParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 7:
                    endTime = SafeParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 8:
                    // The table is absent when the series had no values; the SeriesData
                    // constructor turns null into an empty map.
                    values = SafeParcelReader.createParcelable(parcel, fieldHeader, DataListParcel.CREATOR);
                    break;
                case 9:
                    aggregatedMin = SafeParcelReader.createParcelable(parcel, fieldHeader, AggregatedValue.CREATOR);
                    break;
                case 10:
                    aggregatedMax = SafeParcelReader.createParcelable(parcel, fieldHeader, AggregatedValue.CREATOR);
                    break;
                case 11:
                    aggregatedAvg = SafeParcelReader.createParcelable(parcel, fieldHeader, AggregatedValue.CREATOR);
                    break;
                case 12:
                    originSampleUid = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                // Unknown ids are skipped by their encoded length, so a parcel with extra field
                // ids still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Fails unless reading ended exactly at the payload end.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        // The argument order differs from the field-id order: originSampleUid, field 12, is the
        // third argument.
        return new SeriesData(dataType, id, originSampleUid, dataOrigin, zoneOffset, updateTime, startTime, endTime, values, aggregatedMin, aggregatedMax, aggregatedAvg);
    }

    @Override
    public SeriesData[] newArray(int size) {
        return new SeriesData[size];
    }
}
