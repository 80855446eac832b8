/*
 * Rebuilds a SampleDataSet from the layout written by SampleDataSet.writeToParcel, reading fields
 * by id rather than by position. All seven values start null and each recognized id overwrites its
 * value. The collected values then go to the package constructor of SampleDataSet, which resolves
 * the type name and converts the times and data.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.zzat;

public class SampleDataSetCreator implements Parcelable.Creator<SampleDataSet> {
    public static final int CONTENT_DESCRIPTION = 0;

    public SampleDataSet createFromParcel(Parcel parcel) {
        String dataTypeName = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzat data = null;
        String pageToken = null;
        String startDateTimeString = null;
        String endDateTimeString = null;
        Long startMillis = null;
        Long endMillis = null;
        // Loops until the position reaches the end offset returned by validateObjectHeader. Fields
        // may arrive in any order, and an id seen twice keeps its last value. Ids other than 1 to
        // 7 are skipped rather than failing the read.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    dataTypeName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    startMillis = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 3:
                    endMillis = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 4:
                    pageToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    data = SafeParcelReader.createParcelable(parcel, readHeader, zzat.CREATOR);
                    break;
                case 6:
                    startDateTimeString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    endDateTimeString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails the read unless the position sits exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SampleDataSet(dataTypeName, startMillis, endMillis, startDateTimeString, endDateTimeString, pageToken, data);
    }

    public SampleDataSet[] newArray(int size) {
        return new SampleDataSet[size];
    }
}
