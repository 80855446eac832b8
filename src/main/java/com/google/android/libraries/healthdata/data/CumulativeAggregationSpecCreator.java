/*
 * Decodes a CumulativeAggregationSpec from SafeParcel data. It walks the tagged fields up to the
 * object end, keeping the type name from id 1 and the DataOrigin from id 2 and skipping any other
 * id. It then builds the spec through the field-based constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class CumulativeAggregationSpecCreator implements Parcelable.Creator<CumulativeAggregationSpec> {
    public static final int CONTENT_DESCRIPTION = 0;
    @Override
    public CumulativeAggregationSpec createFromParcel(Parcel parcel) {
        String dataTypeName = null;
        DataOrigin dataOrigin = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null. For a repeated id, the last value is kept.
        while(parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    dataTypeName = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    dataOrigin = SafeParcelReader.createParcelable(parcel, header,
                            DataOrigin.CREATOR);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Throws unless the read stopped exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CumulativeAggregationSpec(dataTypeName, dataOrigin);
    }

    @Override
    public CumulativeAggregationSpec[] newArray(int size) {
        return new CumulativeAggregationSpec[size];
    }
}
