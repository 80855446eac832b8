// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.OnDataPointListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The fitness data on this device, which the clients answer from. There is no Google Fit service
 * here, so it holds only what a caller (a test) has inserted, and is empty otherwise. Inserting a
 * data set also hands its points, on the inserting thread, to the sensor listeners of its type.
 */
public final class FitnessStore {
    private static final List<DataSet> dataSets = new ArrayList<>();
    private static final List<Session> sessions = new ArrayList<>();
    private static final Map<OnDataPointListener, DataType> listeners = new LinkedHashMap<>();

    private FitnessStore() {
    }

    public static void insert(DataSet dataSet) {
        List<OnDataPointListener> targets = new ArrayList<>();
        synchronized (FitnessStore.class) {
            dataSets.add(dataSet);
            for (Map.Entry<OnDataPointListener, DataType> entry : listeners.entrySet()) {
                if (entry.getValue().equals(dataSet.getDataType())) targets.add(entry.getKey());
            }
        }
        for (DataPoint point : dataSet.getDataPoints()) {
            for (OnDataPointListener listener : targets) listener.onDataPoint(point);
        }
    }

    public static synchronized void insert(Session session) {
        sessions.add(session);
    }

    /** Forgets all data, sessions and sensor listeners. */
    public static synchronized void clear() {
        dataSets.clear();
        sessions.clear();
        listeners.clear();
    }

    /**
     * For each type, one data set per source holding the points that start in [start, end); sources
     * without such points are left out.
     */
    static synchronized List<DataSet> read(Collection<DataType> types, long startNanos, long endNanos) {
        List<DataSet> result = new ArrayList<>();
        for (DataType type : types) {
            Map<DataSource, DataSet> bySource = new LinkedHashMap<>();
            for (DataSet stored : dataSets) {
                if (!stored.getDataType().equals(type)) continue;
                for (DataPoint point : stored.getDataPoints()) {
                    long start = point.getStartTime(TimeUnit.NANOSECONDS);
                    if (start < startNanos || start >= endNanos) continue;
                    DataSet set = bySource.get(stored.getDataSource());
                    if (set == null) {
                        set = new DataSet(stored.getDataSource());
                        bySource.put(stored.getDataSource(), set);
                    }
                    set.add(point);
                }
            }
            result.addAll(bySource.values());
        }
        return result;
    }

    /** Sessions that overlap [start, end), in the order they were inserted. */
    static synchronized List<Session> sessions(long startNanos, long endNanos) {
        List<Session> result = new ArrayList<>();
        for (Session session : sessions) {
            if (session.getStartTime(TimeUnit.NANOSECONDS) < endNanos && session.getEndTime(TimeUnit.NANOSECONDS) > startNanos) {
                result.add(session);
            }
        }
        return result;
    }

    static synchronized List<DataSource> dataSources() {
        LinkedHashSet<DataSource> sources = new LinkedHashSet<>();
        for (DataSet set : dataSets) sources.add(set.getDataSource());
        return new ArrayList<>(sources);
    }

    static synchronized void addListener(OnDataPointListener listener, DataType type) {
        listeners.put(listener, type);
    }

    static synchronized boolean removeListener(OnDataPointListener listener) {
        return listeners.remove(listener) != null;
    }
}
