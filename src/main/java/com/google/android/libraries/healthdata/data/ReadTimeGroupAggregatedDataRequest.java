/*
 * Bundles lists of cumulative, statistical and count aggregation specs with one TimeGroupSpec into
 * an immutable, parcelable request. The Builder collects specs into three zzcj holders. Once a
 * TimeGroupSpec is set, build hands their zzg results to the constructor, which wraps each in an
 * unmodifiable view. writeToParcel emits the three lists as typed lists in fields 1 to 3 and the
 * TimeGroupSpec as field 4. equals and hashCode use all four values.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReadTimeGroupAggregatedDataRequest extends AbstractSafeParcelable {
    /**
     * Collections.unmodifiableList wraps rather than copies, so the getters return read-only views
     * backed by the lists passed in. A null list throws NullPointerException here.
     */
    ReadTimeGroupAggregatedDataRequest(List cumulativeSpecs, List statisticalSpecs, List countSpecs, TimeGroupSpec timeGroupSpec) {
        cumulativeAggregationSpecs = Collections.unmodifiableList(cumulativeSpecs);
        statisticalAggregationSpecs = Collections.unmodifiableList(statisticalSpecs);
        countAggregationSpecs = Collections.unmodifiableList(countSpecs);
        this.timeGroupSpec = timeGroupSpec;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof ReadTimeGroupAggregatedDataRequest) {
            ReadTimeGroupAggregatedDataRequest readTimeGroupAggregatedDataRequest = (ReadTimeGroupAggregatedDataRequest)obj;
            // List equality is order-sensitive, so requests holding the same specs in different
            // orders are not equal, for example [a, b] against [b, a]. The TimeGroupSpec must
            // match as well.
            return ReadTimeGroupAggregatedDataRequest$$ExternalSyntheticBackport0.objectsEqual(cumulativeAggregationSpecs, readTimeGroupAggregatedDataRequest.cumulativeAggregationSpecs) && ReadTimeGroupAggregatedDataRequest$$ExternalSyntheticBackport0.objectsEqual(statisticalAggregationSpecs, readTimeGroupAggregatedDataRequest.statisticalAggregationSpecs) && ReadTimeGroupAggregatedDataRequest$$ExternalSyntheticBackport0.objectsEqual(countAggregationSpecs, readTimeGroupAggregatedDataRequest.countAggregationSpecs) && ReadTimeGroupAggregatedDataRequest$$ExternalSyntheticBackport0.objectsEqual(timeGroupSpec, readTimeGroupAggregatedDataRequest.timeGroupSpec);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the four values in the same order that equals compares them, so equal requests
        // always share a hash.
        return Arrays.hashCode(new Object[]{cumulativeAggregationSpecs, statisticalAggregationSpecs, countAggregationSpecs, timeGroupSpec});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 4 fix the wire layout: cumulative, statistical, count, then the
        // TimeGroupSpec. Whatever reads this parcel must map the ids back the same way.
        SafeParcelWriter.writeTypedList(dest, 1, getCumulativeAggregationSpecs(), false);
        SafeParcelWriter.writeTypedList(dest, 2, getStatisticalAggregationSpecs(), false);
        SafeParcelWriter.writeTypedList(dest, 3, getCountAggregationSpecs(), false);
        SafeParcelWriter.writeParcelable(dest, 4, getTimeGroupSpec(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<CountAggregationSpec> getCountAggregationSpecs() {
        return countAggregationSpecs;
    }

    public List<CumulativeAggregationSpec> getCumulativeAggregationSpecs() {
        return cumulativeAggregationSpecs;
    }

    public List<StatisticalAggregationSpec> getStatisticalAggregationSpecs() {
        return statisticalAggregationSpecs;
    }

    public TimeGroupSpec getTimeGroupSpec() {
        return timeGroupSpec;
    }

    public static final Parcelable.Creator<ReadTimeGroupAggregatedDataRequest> CREATOR = new ReadTimeGroupAggregatedDataRequestCreator();
    private final List<CountAggregationSpec> countAggregationSpecs;
    private final List<CumulativeAggregationSpec> cumulativeAggregationSpecs;
    private final List<StatisticalAggregationSpec> statisticalAggregationSpecs;
    private final TimeGroupSpec timeGroupSpec;

    public static final class Builder {
        /**
         * Each kind of spec has its own zzcj, so the add methods can be called in any interleaving
         * without mixing the kinds.
         */
        private final zzcj cumulativeAggregationSpecs = new zzcj<>();
        private final zzcj statisticalAggregationSpecs = new zzcj<>();
        private final zzcj countAggregationSpecs = new zzcj<>();
        private TimeGroupSpec timeGroupSpec;

        public Builder addCountAggregationSpec(CountAggregationSpec countAggregationSpec) {
            // Returns this so calls chain, for example
            // builder().addCountAggregationSpec(c).setTimeGroupSpec(t).build().
            this.countAggregationSpecs.zze(countAggregationSpec);
            return this;
        }

        public Builder addCumulativeAggregationSpec(CumulativeAggregationSpec cumulativeAggregationSpec) {
            this.cumulativeAggregationSpecs.zze(cumulativeAggregationSpec);
            return this;
        }

        public Builder addStatisticalAggregationSpec(StatisticalAggregationSpec statisticalAggregationSpec) {
            this.statisticalAggregationSpecs.zze(statisticalAggregationSpec);
            return this;
        }

        public ReadTimeGroupAggregatedDataRequest build() {
            // Only the TimeGroupSpec is checked, through zzby.zzk. No add call is required for any
            // of the three spec lists.
            zzby.zzk(timeGroupSpec != null, "TimeSpec must be set");
            return new ReadTimeGroupAggregatedDataRequest(this.cumulativeAggregationSpecs.zzg(), this.statisticalAggregationSpecs.zzg(), this.countAggregationSpecs.zzg(), timeGroupSpec);
        }

        /**
         * May be called more than once, and build uses the last value set.
         */
        public Builder setTimeGroupSpec(TimeGroupSpec timeGroupSpec) {
            this.timeGroupSpec = timeGroupSpec;
            return this;
        }

        public Builder() {
        }
    }

}
