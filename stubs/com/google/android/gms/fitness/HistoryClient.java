// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Reads the fitness history held in [FitnessStore]. */
public class HistoryClient {
    HistoryClient() {
    }

    /**
     * Without buckets the response has the data sets of the whole range; with buckets it has one
     * bucket per time slice that holds data, each slice as long as the bucket duration (the last
     * one cut at the end of the range).
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        // The task here is already complete on return, unlike the real client, which reads from
        // the Fit service asynchronously.
        long start = request.getStartTime(TimeUnit.NANOSECONDS);
        long end = request.getEndTime(TimeUnit.NANOSECONDS);
        long bucket = request.getBucketDuration(TimeUnit.NANOSECONDS);
        if (bucket <= 0) {
            List<DataSet> sets = FitnessStore.read(request.getDataTypes(), start, end);
            return Tasks.forResult(new DataReadResponse(sets, Collections.emptyList()));
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += bucket) {
            long to = Math.min(from + bucket, end);
            List<DataSet> sets = FitnessStore.read(request.getDataTypes(), from, to);
            if (!sets.isEmpty()) buckets.add(new Bucket(from, to, TimeUnit.NANOSECONDS, sets));
        }
        return Tasks.forResult(new DataReadResponse(Collections.emptyList(), buckets));
    }
}
