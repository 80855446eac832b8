// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The data sets of one time slice of a bucketed read. */
public final class Bucket {
    private final long startNanos;
    private final long endNanos;
    private final List<DataSet> dataSets;

    public Bucket(long startTime, long endTime, TimeUnit unit, List<DataSet> dataSets) {
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
