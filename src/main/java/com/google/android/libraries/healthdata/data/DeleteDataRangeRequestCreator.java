/*
 * Rebuilds a DeleteDataRangeRequest from a parcel laid out as a header followed by tagged fields.
 * Field 1 is a TimeSpec, field 2 a list of data type names, and field 3 the delete-all flag.
 * Fields may come in any order. Any field id other than these three is skipped. A field that never
 * appears keeps its default: null for the time spec and list, false for the flag.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class DeleteDataRangeRequestCreator implements Parcelable.Creator<DeleteDataRangeRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public DeleteDataRangeRequest createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        TimeSpec timeSpec = null;
        boolean readBoolean = false;
        // The header gave the end offset, and the loop reads tagged fields until the position
        // reaches it. If a field id repeats, the last value read wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        readBoolean = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                } else {
                    list = SafeParcelReader.createStringList(parcel, readHeader);
                }
            } else {
                timeSpec = (TimeSpec) SafeParcelReader.createParcelable(parcel, readHeader, TimeSpec.CREATOR);
            }
        }
        // Passes the recorded end offset so SafeParcelReader can check that reading stopped
        // exactly there.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DeleteDataRangeRequest(timeSpec, list, readBoolean);
    }

    @Override
    public DeleteDataRangeRequest[] newArray(int i) {
        // Returns an array of length i with every slot null.
        return new DeleteDataRangeRequest[i];
    }
}
