/*
 * Wraps one SeriesData as a parcelable read response, made through with, the Builder, or the
 * creator. writeToParcel stores the data as nested parcelable field 1, which
 * ReadSeriesDataResponseCreator reads back. Equality and hashing depend only on that data.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

public final class ReadSeriesDataResponse extends AbstractSafeParcelable {
    ReadSeriesDataResponse(SeriesData seriesData) {
        data = seriesData;
    }

    public static ReadSeriesDataResponse with(SeriesData seriesData) {
        return new ReadSeriesDataResponse(seriesData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadSeriesDataResponse) {
            ReadSeriesDataResponse readSeriesDataResponse = (ReadSeriesDataResponse) obj;
             return ReadSeriesDataResponse$$ExternalSyntheticBackport1.objectsEqual(data, readSeriesDataResponse.data);
        } else {
            return false;
        }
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
        // Field id 1 must match the case read in ReadSeriesDataResponseCreator, and flags are
        // passed on to the nested SeriesData.
        SafeParcelWriter.writeParcelable(dest, 1, getData(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public static Builder builder() {
        return new Builder();
    }

    public SeriesData getData() {
        return data;
    }

    private final SeriesData data;
    public static final Parcelable.Creator<ReadSeriesDataResponse> CREATOR = new ReadSeriesDataResponseCreator();

    public static final class Builder {
        private SeriesData data;

        public Builder setData(SeriesData data) {
            this.data = data;
            return this;
        }

        public ReadSeriesDataResponse build() {
            // build checks data != null through zzby.zzk before constructing, whereas with and the
            // creator construct directly without that check.
            zzby.zzk(this.data != null, "Data must be set.");
            return new ReadSeriesDataResponse(this.data);
        }
    }
}
