// Stand-in for a Firebase Crashlytics class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

/** Builder of the session value class SessionData; it only holds the fields. */
public final class SessionDataBuilder extends CrashlyticsReport.Session.Builder {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public SessionApplication app;
    public SessionUser user;
    public SessionOs os;
    public SessionDevice device;
    public List events;
    public int generatorType;
}
