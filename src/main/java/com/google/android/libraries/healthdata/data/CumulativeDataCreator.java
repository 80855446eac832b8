/*
 * Builds a CumulativeData from the SafeParcel layout written by CumulativeData.writeToParcel. It
 * validates the header to find the object end, then loops over tagged fields and stores each raw
 * value by id. It hands the type name, millisecond bounds, local-time strings and AggregatedValue
 * total to the field-based constructor, which does the conversions.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CumulativeDataCreator implements Parcelable.Creator<CumulativeData> {
    public static final int CONTENT_DESCRIPTION = 0;
    @Override
    public CumulativeData createFromParcel(Parcel parcel) {
        // Locals start as null, so any field absent from the parcel reaches the constructor as
        // null.
        Long startTimeMillis = null;
        Long endTimeMillis = null;
        String startLocalDateTime = null;
        AggregatedValue total = null;
        String dataTypeName = null;
        String endLocalDateTime = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Field order in the parcel does not matter. For a repeated id the last value wins, and
        // ids this reader does not handle are skipped.
        while(parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    dataTypeName = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    startTimeMillis = SafeParcelReader.readLongObject(parcel, header);
                    continue;
                }
                case 3: {
                    endTimeMillis = SafeParcelReader.readLongObject(parcel, header);
                    continue;
                }
                case 4: {
                    // The total is nested as a parcelable and rebuilt with
                    // AggregatedValue.CREATOR.
                    total = SafeParcelReader.createParcelable(parcel, header, AggregatedValue.CREATOR);
                    continue;
                }
                case 5: {
                    startLocalDateTime = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    endLocalDateTime = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Throws if reading overshot or stopped short of the object end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CumulativeData(dataTypeName, startTimeMillis, endTimeMillis, startLocalDateTime,
                endLocalDateTime, total);
    }

    @Override
    public CumulativeData[] newArray(int size) {
        return new CumulativeData[size];
    }
}
