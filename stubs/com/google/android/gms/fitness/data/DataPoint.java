// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One reading of its source's data type over a time interval (start equals end for an instant),
 * with a value per field of the type; values are set through getValue(field).setFloat/setInt.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values = new LinkedHashMap<>();

    public DataPoint(DataSource dataSource, long startTime, long endTime, TimeUnit unit) {
        this.dataSource = dataSource;
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
        for (Field field : dataSource.getDataType().getFields()) values.put(field, new Value(field));
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    /** The value of a field of this point's data type; other fields throw IllegalArgumentException. */
    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) throw new IllegalArgumentException(field + " is not a field of " + getDataType());
        return value;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The time of the reading: the end of its interval. */
    public long getTimestamp(TimeUnit unit) {
        return getEndTime(unit);
    }

    @Override
    public String toString() {
        return "DataPoint{" + getDataType() + " " + values + " @" + startNanos + "-" + endNanos + "ns}";
    }
}
