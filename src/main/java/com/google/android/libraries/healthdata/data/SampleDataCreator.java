/*
 * Reads a SampleData back from the SafeParcel layout written by SampleData.writeToParcel. It
 * collects fields 1 to 11 into locals by id and passes them to the Bundle-based constructor.
 * Fields may appear in any order; unknown ids are skipped and absent ones stay null.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class SampleDataCreator implements Parcelable.Creator<SampleData> {

     public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public SampleData createFromParcel(final Parcel source) {
        // Returns the offset where this object's fields end, which bounds the loop.
        int position = SafeParcelReader.validateObjectHeader(source);

        String sampleDataTypeName = null;

        String uid = null;

        String originSeriesUid = null;

        DataOrigin dataOrigin = null;

        // Stays null when field 10 is absent, and the constructor keeps that as no offset.
        Integer zoneOffsetTotalSeconds = null;

        // Both times are read as boxed longs and unboxed when passed to the constructor's long
        // parameters.
        Long updateTimeInMillis = null;

        Long timeInMillis = null;

        Bundle longBundle = null;

        Bundle doubleBundle = null;

        Bundle enumBundle = null;

        Bundle stringBundle = null;

        while (source.dataPosition() < position) {
            int header = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(header);

            // The ids mirror writeToParcel: 1 is the type name, 2 the UID, 3 the origin, 4 and 5
            // the update and sample times, 6 to 9 the long, double, enum and string bundles, 10
            // the offset seconds and 11 the origin series UID.
            switch (fieldId) {
                case 1:
                    sampleDataTypeName = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    uid = SafeParcelReader.createString(source, header);
                    break;
                case 3:
                    dataOrigin = SafeParcelReader.createParcelable(source, header, DataOrigin.CREATOR);
                    break;
                case 4:
                    updateTimeInMillis = SafeParcelReader.readLongObject(source, header);
                    break;
                case 5:
                    timeInMillis = SafeParcelReader.readLongObject(source, header);
                    break;
                case 6:
                    longBundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 7:
                    doubleBundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 8:
                    enumBundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 9:
                    stringBundle = SafeParcelReader.createBundle(source, header);
                    break;
                case 10:
                    zoneOffsetTotalSeconds = SafeParcelReader.readIntegerObject(source, header);
                    break;
                case 11:
                    originSeriesUid = SafeParcelReader.createString(source, header);
                    break;
                default:
                    // Skipping by the size in the header lets the reader tolerate fields it does
                    // not know.
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Fails if the last field did not end exactly at the object boundary.
        SafeParcelReader.ensureAtEnd(source, position);
        return new SampleData(
            sampleDataTypeName,
            uid,
            originSeriesUid,
            dataOrigin,
            zoneOffsetTotalSeconds,
            updateTimeInMillis,
            timeInMillis,
            longBundle,
            doubleBundle,
            enumBundle,
            stringBundle);
    }

    @Override
    public SampleData[] newArray(final int pSize) {
        return new SampleData[pSize];
    }
}
