/*
 * Holds a sample data type and a uid as an immutable, parcelable read request, made through create
 * or the Builder. writeToParcel sends the type as its name string together with the uid.
 * ReadSampleDataRequestCreator reads both back through the package-private string constructor,
 * which maps the name back to a type with SampleDataTypes.fromName. equals and hashCode both use
 * the same two fields.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ReadSampleDataRequest extends AbstractSafeParcelable {

    private ReadSampleDataRequest(SampleDataType sampleDataType, String uid) {
        dataType = sampleDataType;
        this.uid = uid;
    }

    public static ReadSampleDataRequest create(SampleDataType sampleDataType, String uid) {
        return new ReadSampleDataRequest(sampleDataType, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadSampleDataRequest)) {
                return false;
            }
            ReadSampleDataRequest readSampleDataRequest = (ReadSampleDataRequest) obj;
            // Both fields are compared null-safely, so two requests with the same type and a null
            // uid are equal.
            return ReadSampleDataRequest$$ExternalSyntheticBackport0.objectsEqual(dataType, readSampleDataRequest.dataType)
                    && ReadSampleDataRequest$$ExternalSyntheticBackport0.objectsEqual(uid, readSampleDataRequest.uid);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object[] values = new Object[2];
        values[0] = dataType;
        values[1] = uid;
        // Hashes the type and then the uid, which are the same fields equals compares, so equal
        // requests always hash alike.
        return Arrays.hashCode(values);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the cases in ReadSampleDataRequestCreator. The type travels
        // only as its name, not as an object.
        SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
        SafeParcelWriter.writeString(parcel, 2, getUid(), false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Used when reading from a parcel: only the name crossed the boundary, so the type is looked
     * up again from it here.
     */
    ReadSampleDataRequest(String dataTypeName, String uid) {
        dataType = SampleDataTypes.fromName(dataTypeName);
        this.uid = uid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SampleDataType getDataType() {
        return dataType;
    }

    public String getUid() {
        return uid;
    }

    static {
      CREATOR = new ReadSampleDataRequestCreator();
    }

    private final SampleDataType dataType;
    private final String uid;
    public static final Parcelable.Creator<ReadSampleDataRequest> CREATOR;

    public static final class Builder extends zzd<Builder, SampleDataType, ReadSampleDataRequest> {

        @Override
        protected ReadSampleDataRequest getBuiltInstance() {
            // Builder declares neither dataType nor uid, so both are fields inherited from zzd.
            return new ReadSampleDataRequest(dataType, uid);
        }

        protected Builder getThis() {
            return this;
        }

        public Builder() {
        }
    }

}
