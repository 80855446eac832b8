// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** A live subscription to one data type, sampled at a rate. */
public final class SensorRequest {
    private final DataType dataType;
    private final long samplingNanos;

    private SensorRequest(DataType dataType, long samplingNanos) {
        this.dataType = dataType;
        this.samplingNanos = samplingNanos;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getSamplingRate(TimeUnit unit) {
        return unit.convert(samplingNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private DataType dataType;
        private long samplingNanos;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setSamplingRate(long interval, TimeUnit unit) {
            samplingNanos = unit.toNanos(interval);
            return this;
        }

        public SensorRequest build() {
            // Google Fit also accepts a data source instead; this stub needs a type.
            if (dataType == null) throw new IllegalStateException("A SensorRequest needs a data type");
            return new SensorRequest(dataType, samplingNanos);
        }
    }
}
