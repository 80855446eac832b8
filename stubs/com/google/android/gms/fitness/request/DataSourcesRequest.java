// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A search for data sources of some data types and, when given, some source types (raw, derived). */
public final class DataSourcesRequest {
    private final List<DataType> dataTypes;
    private final List<Integer> dataSourceTypes;

    private DataSourcesRequest(List<DataType> dataTypes, List<Integer> dataSourceTypes) {
        this.dataTypes = Collections.unmodifiableList(dataTypes);
        this.dataSourceTypes = Collections.unmodifiableList(dataSourceTypes);
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    /** The source types asked for; empty means any. */
    public List<Integer> getDataSourceTypes() {
        return dataSourceTypes;
    }

    /**
     * Google Fit's DataSourcesRequest has no such method; it belongs to this stub alone.
     */
    public boolean matches(DataSource source) {
        return dataTypes.contains(source.getDataType())
                && (dataSourceTypes.isEmpty() || dataSourceTypes.contains(source.getType()));
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<Integer> dataSourceTypes = new ArrayList<>();

        public Builder setDataTypes(DataType... dataTypes) {
            this.dataTypes.clear();
            this.dataTypes.addAll(Arrays.asList(dataTypes));
            return this;
        }

        public Builder setDataSourceTypes(int... types) {
            dataSourceTypes.clear();
            for (int type : types) dataSourceTypes.add(type);
            return this;
        }

        public DataSourcesRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("A DataSourcesRequest needs at least one data type");
            return new DataSourcesRequest(new ArrayList<>(dataTypes), new ArrayList<>(dataSourceTypes));
        }
    }
}
