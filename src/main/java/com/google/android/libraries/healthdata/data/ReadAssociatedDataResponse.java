/*
 * Holds the result of reading health data over one timeframe: a start and end instant plus six
 * unmodifiable lists of data sets and aggregated entries. Callers fill a Builder, whose build()
 * checks that both instants are set and that start precedes end, then passes epoch milliseconds
 * and the builder's lists to the package-private constructor. That constructor is also reached
 * from ReadAssociatedDataResponseCreator when a Parcel is read, so writeToParcel and that creator
 * must agree on field ids 1 to 8. Fields are final, and equals, hashCode and toString all read the
 * same eight of them.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Response holding the data sets read for a single timeframe.
 */
public final class ReadAssociatedDataResponse extends AbstractSafeParcelable {

    private final Instant startTime;

    private final Instant endTime;

    /**
     * Each list field holds the unmodifiable view made in the constructor, and the getters hand it
     * out directly, so callers can read entries but not add or remove them.
     */
    private final List<IntervalDataSet> intervalDataSets;

    private final List<SampleDataSet> sampleDataSets;

    private final List<CumulativeData> cumulativeData;

    private final List<StatisticalData> statisticalData;

    private final List<CountData> countData;

    private final List<SeriesDataSet> seriesDataSets;

    /**
     * Both Builder.build and ReadAssociatedDataResponseCreator call this with epoch milliseconds
     * and lists, so it is the single place where instances are made.
     */
    ReadAssociatedDataResponse(
            long startTimeMillis,
            long endTimeMillis,
            List<IntervalDataSet> intervalDataSets,
            List<SampleDataSet> sampleDataSets,
            List<CumulativeData> cumulativeData,
            List<StatisticalData> statisticalData,
            List<CountData> countData,
            List<SeriesDataSet> seriesDataSets) {
        this.startTime = zzw.zza(startTimeMillis);
        this.endTime = zzw.zza(endTimeMillis);
        // Collections.unmodifiableList wraps the given list as a view rather than copying it, so
        // changes made later through the original list reference would still show through the
        // getters.
        this.intervalDataSets = Collections.unmodifiableList(intervalDataSets);
        this.sampleDataSets = Collections.unmodifiableList(sampleDataSets);
        this.cumulativeData = Collections.unmodifiableList(cumulativeData);
        this.statisticalData = Collections.unmodifiableList(statisticalData);
        this.countData = Collections.unmodifiableList(countData);
        this.seriesDataSets = Collections.unmodifiableList(seriesDataSets);
    }

    /**
     * Returns the start of the response's timeframe.
     */
    public Instant getStartTime() {
        return startTime;
    }

    /**
     * Returns the end of the response's timeframe.
     */
    public Instant getEndTime() {
        return endTime;
    }

    /**
     * Returns the interval datasets of the response.
     */
    public List<IntervalDataSet> getIntervalDataSets() {
        return intervalDataSets;
    }

    /**
     * Returns the sample datasets of the response.
     */
    public List<SampleDataSet> getSampleDataSets() {
        return sampleDataSets;
    }

    /**
     * Returns the cumulative data of the response.
     */
    public List<CumulativeData> getCumulativeData() {
        return cumulativeData;
    }

    /**
     * Returns the statistical data of the response.
     */
    public List<StatisticalData> getStatisticalData() {
        return statisticalData;
    }

    /**
     * Returns the count data of the response.
     */
    public List<CountData> getCountData() {
        return countData;
    }

    /**
     * Returns the series datasets of the response.
     */
    public List<SeriesDataSet> getSeriesDataSets() {
        return seriesDataSets;
    }

    /**
     * Returns a new {@link Builder} object for this response.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for {@link ReadAssociatedDataResponse}.
     */
    public static final class Builder {
        /**
         * Both times stay null until their setters run, and build() checks each, so neither setter
         * may be skipped.
         */
        private Instant startTime;
        private Instant endTime;
        /**
         * There is one accumulator per kind of entry: each add method appends only to its own, and
         * build() hands the result of each one's zzg() to the constructor as a list.
         */
        private final zzcj<IntervalDataSet> intervalDataSets = new zzcj<>();
        private final zzcj<SampleDataSet> sampleDataSets = new zzcj<>();
        private final zzcj<CumulativeData> cumulativeData = new zzcj<>();
        private final zzcj<StatisticalData> statisticalData = new zzcj<>();
        private final zzcj<CountData> countData = new zzcj<>();
        private final zzcj<SeriesDataSet> seriesDataSets = new zzcj<>();

        /**
         * Sets the start of the timeframe, truncated to milliseconds.
         */
        public Builder setStartTime(Instant startTime) {
            // Truncating here makes the value that build() later compares and converts with
            // toEpochMilli exact, e.g. 12:00:00.123456789Z becomes 12:00:00.123Z. A null argument
            // throws a NullPointerException on the truncatedTo call.
            this.startTime = startTime.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        /**
         * Sets the end of the timeframe, truncated to milliseconds.
         */
        public Builder setEndTime(Instant endTime) {
            this.endTime = endTime.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        /**
         * Adds a single interval dataset.
         */
        public Builder addIntervalDataSet(IntervalDataSet intervalDataSet) {
            intervalDataSets.zze(intervalDataSet);
            return this;
        }

        /**
         * Adds a single sample dataset.
         */
        public Builder addSampleDataSet(SampleDataSet sampleDataSet) {
            sampleDataSets.zze(sampleDataSet);
            return this;
        }


        /**
         * Adds a single cumulative data entry.
         */
        public Builder addCumulativeData(CumulativeData data) {
            cumulativeData.zze(data);
            return this;
        }

        /**
         * Adds a single statistical data entry.
         */
        public Builder addStatisticalData(StatisticalData data) {
            statisticalData.zze(data);
            return this;
        }

        /**
         * Adds a single count data entry.
         */
        public Builder addCountData(CountData data) {
            this.countData.zze(data);
            return this;
        }

        /**
         * Adds a single series dataset.
         */
        public Builder addSeriesDataSet(SeriesDataSet seriesDataSet) {
            seriesDataSets.zze(seriesDataSet);
            return this;
        }

        /**
         * Returns a new {@link ReadAssociatedDataResponse} object from this builder.
         */
        public ReadAssociatedDataResponse build() {
            // Both null checks come before the isBefore call, which dereferences startTime and
            // endTime.
            zzby.zzk(this.startTime != null, "startTime must be set");
            zzby.zzk(this.endTime != null, "endTime must be set");
            // isBefore is strict, so equal times make the condition false, e.g. start
            // 12:00:00.1234Z and end 12:00:00.1239Z both truncate to 12:00:00.123Z.
            zzby.zzk(this.startTime.isBefore(this.endTime),
                    "startTime must be earlier than endTime");

            // toEpochMilli loses nothing here, because both instants were already truncated to
            // milliseconds in the setters.
            return new ReadAssociatedDataResponse(
                    this.startTime.toEpochMilli(),
                    this.endTime.toEpochMilli(),
                    this.intervalDataSets.zzg(),
                    this.sampleDataSets.zzg(),
                    this.cumulativeData.zzg(),
                    this.statisticalData.zzg(),
                    this.countData.zzg(),
                    this.seriesDataSets.zzg());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadAssociatedDataResponse)) {
            return false;
        }
        ReadAssociatedDataResponse other = (ReadAssociatedDataResponse) obj;
        // Lists compare element by element in order, so two responses holding the same entries
        // added in a different order are not equal.
        return
                Objects.equals(startTime, other.startTime)
                        && Objects.equals(endTime, other.endTime)
                        && Objects.equals(intervalDataSets, other.intervalDataSets)
                        && Objects.equals(sampleDataSets, other.sampleDataSets)
                        && Objects.equals(cumulativeData, other.cumulativeData)
                        && Objects.equals(statisticalData, other.statisticalData)
                        && Objects.equals(countData, other.countData)
                        && Objects.equals(seriesDataSets, other.seriesDataSets);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal responses get equal hash
        // codes.
        return Arrays.hashCode(
                new Object[] {startTime, endTime, intervalDataSets, sampleDataSets, cumulativeData,
                        statisticalData, countData, seriesDataSets});
    }

    @Override
    public String toString() {
        // Every element is followed by ", ", so a non-empty list ends with a trailing separator:
        // one sample dataset x prints as "SampleDataSets: [x, ]", while an empty list prints "[]".
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        builder.append(" ")
                .append(getStartTime())
                .append(" - ")
                .append(getEndTime())
                .append("\nIntervalDataSets: [");
        intervalDataSets.stream().forEach(e -> builder.append(e).append(", "));
        builder.append("]\nSampleDataSets: [");
        sampleDataSets.stream().forEach(e -> builder.append(e).append(", "));
        // Series datasets are printed third, ahead of the cumulative, statistical and count
        // entries, which differs from both the field order and the parcel order.
        builder.append("]\nSeriesDataSets: [");
        seriesDataSets.stream().forEach(e -> builder.append(e).append(", "));
        builder.append("]\nCumulativeData: [");
        cumulativeData.stream().forEach(e -> builder.append(e).append(", "));
        builder.append("]\nStatisticalData: [");
        statisticalData.stream().forEach(e -> builder.append(e).append(", "));
        builder.append("]\nCountData: [");
        countData.stream().forEach(e -> builder.append(e).append(", "));
        builder.append("]");
        return builder.toString();
    }

    /**
     * Field ids 1 to 8 here must match the case labels in ReadAssociatedDataResponseCreator. If an
     * id changes on only one side, the value lands in the wrong field, or the reader's default
     * branch skips it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLongObject(out, 1, startTime.toEpochMilli(), false);
        SafeParcelWriter.writeLongObject(out, 2, endTime.toEpochMilli(), false);
        SafeParcelWriter.writeTypedList(out, 3, getIntervalDataSets(), false);
        SafeParcelWriter.writeTypedList(out, 4, getSampleDataSets(), false);
        SafeParcelWriter.writeTypedList(out, 5, getCumulativeData(), false);
        SafeParcelWriter.writeTypedList(out, 6, getStatisticalData(), false);
        SafeParcelWriter.writeTypedList(out, 7, getCountData(), false);
        SafeParcelWriter.writeTypedList(out, 8, getSeriesDataSets(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReadAssociatedDataResponse> CREATOR =
            new ReadAssociatedDataResponseCreator();
}
