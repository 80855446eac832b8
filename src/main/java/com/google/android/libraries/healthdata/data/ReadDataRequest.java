package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzcj;
import com.google.android.libraries.healthdata.internal.zzcn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Request for reading sample, interval and series data within a {@link TimeSpec}.
 */
public final class ReadDataRequest extends AbstractSafeParcelable {

    /**
     * Every list is wrapped read-only in the constructor, so callers cannot change a built
     * request.
     */
    private final List<SampleReadSpec> sampleReadSpecs;

    private final List<IntervalReadSpec> intervalReadSpecs;

    private final List<SeriesReadSpec> seriesReadSpecs;

    /**
     * Applies to every read spec in all three lists; there is no per-spec timeframe.
     */
    private final TimeSpec timeSpec;

    /**
     * The parcel creator can pass a null timeSpec when field 3 is absent. Only the builder checks
     * it.
     */
    ReadDataRequest(
            List<SampleReadSpec> sampleReadSpecs,
            List<IntervalReadSpec> intervalReadSpecs,
            List<SeriesReadSpec> seriesReadSpecs,
            TimeSpec timeSpec) {
        this.sampleReadSpecs = Collections.unmodifiableList(sampleReadSpecs);
        this.intervalReadSpecs = Collections.unmodifiableList(intervalReadSpecs);
        this.seriesReadSpecs = Collections.unmodifiableList(seriesReadSpecs);
        this.timeSpec = timeSpec;
    }

    /**
     * Returns the list of {@link SampleReadSpec} entries of this request.
     */
    public List<SampleReadSpec> getSampleReadSpecs() {
        return sampleReadSpecs;
    }

    /**
     * Returns the list of {@link IntervalReadSpec} entries of this request.
     */
    public List<IntervalReadSpec> getIntervalReadSpecs() {
        return intervalReadSpecs;
    }

    /**
     * Returns the list of {@link SeriesReadSpec} entries of this request.
     */
    public List<SeriesReadSpec> getSeriesReadSpecs() {
        return seriesReadSpecs;
    }

    /**
     * Returns the timeframe of the data request, applied to all read specs.
     */
    public TimeSpec getTimeSpec() {
        return timeSpec;
    }

    /**
     * Returns a new {@link Builder} object for this request.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for {@link ReadDataRequest}.
     */
    public static final class Builder {
        private final zzcj<SampleReadSpec> sampleReadSpecs = new zzcj<>();
        private TimeSpec timeSpec;
        private final zzcj<IntervalReadSpec> intervalReadSpecs = new zzcj<>();
        private final zzcj<SeriesReadSpec> seriesReadSpecs = new zzcj<>();

        /**
         * Checks that every read spec sets a page size or a limit.
         */
        private static void validatePageSizeOrLimit(zzcn readSpecs) {
            int size = readSpecs.size();
            // An empty list passes without any check.
            for (int i = 0; i < size; i++) {
                ReadSpec readSpec = (ReadSpec) readSpecs.get(i);
                zzby.zzk(readSpec.getLimit() != 0 || readSpec.getPageSize() != 0,
                        "pageSize or limit must be set with open-ended TimeSpec");
            }
        }

        /**
         * Adds another {@link SampleReadSpec} definition.
         */
        public Builder addSampleReadSpec(SampleReadSpec sampleReadSpec) {
            // Entries keep the order in which they were added, and duplicates are not removed.
            sampleReadSpecs.zze(sampleReadSpec);
            return this;
        }

        /**
         * Adds another {@link IntervalReadSpec} definition.
         */
        public Builder addIntervalReadSpec(IntervalReadSpec intervalReadSpec) {
            intervalReadSpecs.zze(intervalReadSpec);
            return this;
        }

        /**
         * Adds another {@link SeriesReadSpec} definition.
         */
        public Builder addSeriesReadSpec(SeriesReadSpec seriesReadSpec) {
            seriesReadSpecs.zze(seriesReadSpec);
            return this;
        }

        /**
         * Sets the timeframe of the data request, applied to all read specs. With an
         * open-ended timeframe every read spec must set a page size or a limit.
         */
        public Builder setTimeSpec(TimeSpec timeSpec) {
            this.timeSpec = timeSpec;
            return this;
        }

        /**
         * Returns a new {@link ReadDataRequest} object for this request.
         */
        public ReadDataRequest build() {
            // Checked first, because the open-ended test below dereferences timeSpec.
            zzby.zzk(timeSpec != null, "TimeSpec must be set");
            // The lists are collected once and the same instances are both validated and stored.
            // What is checked is exactly what the request holds.
            zzcn sampleReadSpecs = this.sampleReadSpecs.zzg();
            zzcn intervalReadSpecs = this.intervalReadSpecs.zzg();
            zzcn seriesReadSpecs = this.seriesReadSpecs.zzg();

            // A bounded timeframe needs no page size or limit. An open-ended one could otherwise
            // ask for an unbounded result.
            if (this.timeSpec.isOpenEnded()) {
                validatePageSizeOrLimit(sampleReadSpecs);
                validatePageSizeOrLimit(intervalReadSpecs);
                validatePageSizeOrLimit(seriesReadSpecs);
            }

            // A request with all three lists empty is allowed here.
            return new ReadDataRequest(sampleReadSpecs, intervalReadSpecs, seriesReadSpecs, timeSpec);
        }
    }

    /**
     * Compares the lists element by element and in order, plus the time spec.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadDataRequest)) {
            return false;
        }
        ReadDataRequest other = (ReadDataRequest) obj;
        return Objects.equals(sampleReadSpecs, other.sampleReadSpecs)
                && Objects.equals(intervalReadSpecs, other.intervalReadSpecs)
                && Objects.equals(seriesReadSpecs, other.seriesReadSpecs)
                && Objects.equals(timeSpec, other.timeSpec);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[] {sampleReadSpecs, intervalReadSpecs, seriesReadSpecs, timeSpec});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids must match ReadDataRequestCreator. The time spec keeps id 3 and series specs
        // use 4, so write order is not id order, and the ids must not be renumbered.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, getSampleReadSpecs(), false);
        SafeParcelWriter.writeTypedList(parcel, 2, getIntervalReadSpecs(), false);
        // Written with the null flag false, so a request whose timeSpec is null cannot be written
        // this way.
        SafeParcelWriter.writeParcelable(parcel, 3, getTimeSpec(), flags, false);
        SafeParcelWriter.writeTypedList(parcel, 4, getSeriesReadSpecs(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<ReadDataRequest> CREATOR =
            new ReadDataRequestCreator();
}
