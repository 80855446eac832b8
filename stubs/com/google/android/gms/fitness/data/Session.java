// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * A stretch of time the user spent on one activity (e.g. "running"; "sleep" and names starting
 * with "sleep" mark sleep), recorded by an app.
 */
public final class Session {
    private final String identifier;
    private final String description;
    private final String activity;
    private final String appPackageName;
    private final long startNanos;
    private final long endNanos;

    public Session(String identifier, String description, String activity, String appPackageName,
                   long startTime, long endTime, TimeUnit unit) {
        this.identifier = identifier;
        this.description = description;
        this.activity = activity;
        this.appPackageName = appPackageName;
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDescription() {
        return description;
    }

    public String getActivity() {
        return activity;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public boolean isSleep() {
        return activity != null && activity.startsWith("sleep");
    }

    @Override
    public String toString() {
        return "Session{" + identifier + " " + activity + " " + appPackageName + "}";
    }
}
