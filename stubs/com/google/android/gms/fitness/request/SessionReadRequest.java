// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A read of the sessions in a time interval, with the data of the given types inside each. Only
 * this app's sessions unless readSessionsFromAllApps; sleep and activity sessions both unless one
 * kind is asked for.
 */
public final class SessionReadRequest {
    private final List<DataType> dataTypes;
    private final long startNanos;
    private final long endNanos;
    private final boolean fromAllApps;
    private final boolean sleepSessions;
    private final boolean activitySessions;
    private final boolean serverQueries;

    private SessionReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
        fromAllApps = builder.fromAllApps;
        sleepSessions = builder.sleepSessions;
        activitySessions = builder.activitySessions;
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

    public boolean includesSessionsFromAllApps() {
        return fromAllApps;
    }

    public boolean includesSleepSessions() {
        return sleepSessions || !activitySessions;
    }

    public boolean includesActivitySessions() {
        return activitySessions || !sleepSessions;
    }

    public boolean isServerQueriesEnabled() {
        return serverQueries;
    }

    /** Each setter changes this builder and returns it. */
    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private boolean fromAllApps;
        private boolean sleepSessions;
        private boolean activitySessions;
        private boolean serverQueries;

        /**
         * This stub accepts a zero start, and an end equal to the start; Google Fit requires a
         * positive start and an end after it.
         */
        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            if (start > end) throw new IllegalArgumentException("Start time " + start + " is after end time " + end);
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            fromAllApps = true;
            return this;
        }

        public Builder includeSleepSessions() {
            sleepSessions = true;
            return this;
        }

        public Builder includeActivitySessions() {
            activitySessions = true;
            return this;
        }

        public Builder enableServerQueries() {
            serverQueries = true;
            return this;
        }

        /**
         * This stub builds even when setTimeInterval was never called, leaving both times at zero.
         * Google Fit's build rejects a request without a valid interval.
         */
        public SessionReadRequest build() {
            return new SessionReadRequest(this);
        }
    }
}
