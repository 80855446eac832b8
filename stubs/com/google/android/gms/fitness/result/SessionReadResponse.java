// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The sessions a session read found, and the data sets inside each. */
public final class SessionReadResponse {
    private final List<Session> sessions;
    private final Map<Session, List<DataSet>> dataSets;

    public SessionReadResponse(List<Session> sessions, Map<Session, List<DataSet>> dataSets) {
        this.sessions = Collections.unmodifiableList(sessions);
        this.dataSets = dataSets;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    /** The data sets inside the session; empty for a session of another response. */
    public List<DataSet> getDataSet(Session session) {
        // Google Fit throws on an unknown session; this stub returns empty.
        List<DataSet> sets = dataSets.get(session);
        return sets == null ? Collections.emptyList() : Collections.unmodifiableList(sets);
    }
}
