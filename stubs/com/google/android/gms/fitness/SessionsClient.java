// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Reads the sessions held in [FitnessStore], with the data recorded during each. */
public class SessionsClient {
    private final String packageName;

    SessionsClient(String packageName) {
        this.packageName = packageName;
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        List<Session> sessions = new ArrayList<>();
        Map<Session, List<DataSet>> data = new LinkedHashMap<>();
        for (Session session : FitnessStore.sessions(request.getStartTime(TimeUnit.NANOSECONDS), request.getEndTime(TimeUnit.NANOSECONDS))) {
            if (!request.includesSessionsFromAllApps() && !packageName.equals(session.getAppPackageName())) continue;
            if (session.isSleep() ? !request.includesSleepSessions() : !request.includesActivitySessions()) continue;
            sessions.add(session);
            // The end is inclusive here, so a reading taken as the session ends belongs to it.
            data.put(session, FitnessStore.read(request.getDataTypes(),
                    session.getStartTime(TimeUnit.NANOSECONDS), session.getEndTime(TimeUnit.NANOSECONDS) + 1));
        }
        return Tasks.forResult(new SessionReadResponse(sessions, data));
    }
}
