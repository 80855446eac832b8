/*
 * Holds a series data type and a uid as an immutable, parcelable read request, made through create
 * or the Builder. writeToParcel sends the type as its name along with the uid.
 * ReadSeriesDataRequestCreator reads both back through the package-private string constructor,
 * which looks up the type with SeriesDataTypes.fromName. equals and hashCode both use the same two
 * fields.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ReadSeriesDataRequest extends AbstractSafeParcelable {

    private ReadSeriesDataRequest(SeriesDataType seriesDataType, String uid) {
        dataType = seriesDataType;
        this.uid = uid;
    }

    public static ReadSeriesDataRequest create(SeriesDataType seriesDataType, String uid) {
        return new ReadSeriesDataRequest(seriesDataType, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadSeriesDataRequest)) {
                return false;
            }
            ReadSeriesDataRequest readSeriesDataRequest = (ReadSeriesDataRequest) obj;
            // Both fields are compared null-safely, so two requests of the same type with null
            // uids are equal.
            return ReadSeriesDataRequest$$ExternalSyntheticBackport0.objectsEqual(dataType, readSeriesDataRequest.dataType)
                    && ReadSeriesDataRequest$$ExternalSyntheticBackport0.objectsEqual(uid, readSeriesDataRequest.uid);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the type and then the uid, the same fields equals compares, so equal requests
        // always hash alike.
        return Arrays.hashCode(new Object[]{dataType, uid});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the cases in ReadSeriesDataRequestCreator, and the type
        // crosses the parcel only as its name.
        SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
        SafeParcelWriter.writeString(parcel, 2, getUid(), false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Used when reading from a parcel: the type name is turned back into a SeriesDataType here.
     */
    ReadSeriesDataRequest(String dataTypeName, String uid) {
        dataType = SeriesDataTypes.fromName(dataTypeName);
        this.uid = uid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SeriesDataType getDataType() {
        return dataType;
    }

    public String getUid() {
        return uid;
    }

    static {
      CREATOR = new ReadSeriesDataRequestCreator();
    }

    private final SeriesDataType dataType;
    private final String uid;
    public static final Parcelable.Creator<ReadSeriesDataRequest> CREATOR;

    public static final class Builder extends zzd<Builder, SeriesDataType, ReadSeriesDataRequest> {

        @Override
        protected ReadSeriesDataRequest getBuiltInstance() {
            // Builder declares neither dataType nor uid, so both are fields inherited from zzd.
            return new ReadSeriesDataRequest(dataType, uid);
        }

        protected Builder getThis() {
            return this;
        }

        public Builder() {
        }
    }

}
