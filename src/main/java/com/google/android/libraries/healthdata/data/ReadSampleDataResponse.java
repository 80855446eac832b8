/*
 * Wraps one SampleData as a parcelable read response, made through with, the Builder, or the
 * creator. writeToParcel stores the data as nested parcelable field 1, which
 * ReadSampleDataResponseCreator reads back. Equality and hashing depend only on that data.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

public final class ReadSampleDataResponse extends AbstractSafeParcelable {
    ReadSampleDataResponse(SampleData sampleData) {
        data = sampleData;
    }

    public static ReadSampleDataResponse with(SampleData sampleData) {
        return new ReadSampleDataResponse(sampleData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadSampleDataResponse) {
            ReadSampleDataResponse readSampleDataResponse = (ReadSampleDataResponse) obj;
            return ReadSampleDataResponse$$ExternalSyntheticBackport1.objectsEqual(data, readSampleDataResponse.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null data, which agrees with equals treating two responses
        // with null data as equal.
        return Objects.hashCode(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 must match the case read in ReadSampleDataResponseCreator, and flags are
        // passed on to the nested SampleData.
        SafeParcelWriter.writeParcelable(dest, 1, getData(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public static Builder builder() {
        return new Builder();
    }

    public SampleData getData() {
        return data;
    }

    private final SampleData data;
    public static final Parcelable.Creator<ReadSampleDataResponse> CREATOR = new ReadSampleDataResponseCreator();

    public static final class Builder {
        private SampleData data;

        public Builder setData(SampleData data) {
            this.data = data;
            return this;
        }

        /**
         * build checks data != null through zzby.zzk before constructing, whereas with and the
         * creator construct directly without that check.
         */
        public ReadSampleDataResponse build() {
            zzby.zzk(this.data != null, "Data must be set.");
            return new ReadSampleDataResponse(this.data);
        }
    }
}
