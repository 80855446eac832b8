/*
 * Rebuilds a CountDataSet from the SafeParcel layout that CountDataSet.writeToParcel produces.
 * createFromParcel validates the object header to learn where the object ends, then loops over
 * tagged fields and keeps each raw value by its id. At the end it hands the type name,
 * epoch-millisecond bounds, local-time strings and sample table to CountDataSet's field-based
 * constructor, which converts them.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

public class CountDataSetCreator implements Parcelable.Creator<CountDataSet> {
    public static final int CONTENT_DESCRIPTION = 0;
    @Override
    public CountDataSet createFromParcel(Parcel parcel) {
        // Every local starts as null, so a field missing from the parcel reaches the constructor
        // as null.
        String dataTypeName = null;
        DataListParcel dataListParcel = null;
        Long startTimeMillis = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String startLocalDateTime = null;
        String endLocalDateTime = null;
        Long endTimeMillis = null;
        // Fields may come in any order. A repeated id overwrites the earlier value, so the last
        // one wins.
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
                    startLocalDateTime = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    endLocalDateTime = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    dataListParcel = SafeParcelReader
                            .createParcelable(parcel, header, DataListParcel.CREATOR);
                    continue;
                }
                // Ids this reader does not handle are skipped, so extra fields from a writer do
                // not stop the read.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CountDataSet(dataTypeName, startTimeMillis, endTimeMillis, startLocalDateTime,
                endLocalDateTime, dataListParcel);
    }

    @Override
    public CountDataSet[] newArray(int size) {
        return new CountDataSet[size];
    }
}
