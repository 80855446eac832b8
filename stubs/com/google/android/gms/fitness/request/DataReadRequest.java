// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A read of the history: which data types, over which time range, optionally in time buckets. */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startNanos;
    private final long endNanos;
    private final long bucketNanos;
    private final boolean serverQueries;

    private DataReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
        bucketNanos = builder.bucketNanos;
        serverQueries = builder.serverQueries;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The bucket length, or 0 for an unbucketed read. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketNanos, TimeUnit.NANOSECONDS);
    }

    public boolean isServerQueriesEnabled() {
        return serverQueries;
    }

    /** Each setter changes this builder and returns it. */
    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private long bucketNanos;
        private boolean serverQueries;

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        /**
         * This stub accepts a zero start, and an end equal to the start; Google Fit requires a
         * positive start and an end after it.
         */
        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            if (start > end) throw new IllegalArgumentException("Start time " + start + " is after end time " + end);
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) throw new IllegalArgumentException("Bucket duration must be positive");
            bucketNanos = unit.toNanos(duration);
            return this;
        }

        public Builder enableServerQueries() {
            serverQueries = true;
            return this;
        }

        /**
         * This stub builds with no data type and no time range set. Google Fit's build fails
         * unless at least one data type or source is read and a valid time range is given.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
