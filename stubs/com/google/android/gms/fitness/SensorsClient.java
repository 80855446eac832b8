// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** Finds data sources and delivers new data points live, both from [FitnessStore]. */
public class SensorsClient {
    SensorsClient() {
    }

    /** The sources of data held in the store that match the request. */
    public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
        // Only sources of stored data sets are found here; the real client also lists the device's
        // live sensors.
        List<DataSource> found = new ArrayList<>();
        for (DataSource source : FitnessStore.dataSources()) {
            if (request.matches(source)) found.add(source);
        }
        return Tasks.forResult(found);
    }

    /** The listener gets each point of the request's type inserted from now on; adding it again replaces its type. */
    public Task<Void> add(SensorRequest request, OnDataPointListener listener) {
        FitnessStore.addListener(listener, request.getDataType());
        return Tasks.forResult(null);
    }

    /** True when the listener had been added. */
    public Task<Boolean> remove(OnDataPointListener listener) {
        return Tasks.forResult(FitnessStore.removeListener(listener));
    }
}
