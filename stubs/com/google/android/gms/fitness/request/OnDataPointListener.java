// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;

/** Told each new data point of the types it was added to the sensors client for. */
public interface OnDataPointListener {
    void onDataPoint(DataPoint dataPoint);
}
