/*
 * Immutable value type for a Crashlytics session with twelve fields, value equality, a matching
 * hash and a builder copy. equals and hashCode cover the same twelve fields, so any field that is
 * added must go into both, and into toBuilder and toString as well. generator, identifier and app
 * are dereferenced directly and must be non-null; the other object fields may be null.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

public final class SessionData extends CrashlyticsReport.Session {

    public final String generator;

    public final String identifier;

    public final String appQualitySessionId;

    public final long startedAt;

    /**
     * Boxed so that a session with no end can hold null.
     */
    public final Long endedAt;

    public final boolean crashed;

    public final SessionApplication app;

    public final SessionUser user;

    public final SessionOs os;

    public final SessionDevice device;

    public final List events;

    public final int generatorType;

    public SessionData(String generator, String identifier, String appQualitySessionId, long startedAt,
                    Long endedAt, boolean crashed, SessionApplication app, SessionUser user,
                    SessionOs os, SessionDevice device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final SessionDataBuilder toBuilder() {
        // The builder receives the same references, including the events list, so it starts out
        // equal to this session.
        SessionDataBuilder sessionDataBuilder = new SessionDataBuilder();
        sessionDataBuilder.generator = this.generator;
        sessionDataBuilder.identifier = this.identifier;
        sessionDataBuilder.appQualitySessionId = this.appQualitySessionId;
        sessionDataBuilder.startedAt = this.startedAt;
        sessionDataBuilder.endedAt = this.endedAt;
        sessionDataBuilder.crashed = this.crashed;
        sessionDataBuilder.app = this.app;
        sessionDataBuilder.user = this.user;
        sessionDataBuilder.os = this.os;
        sessionDataBuilder.device = this.device;
        sessionDataBuilder.events = this.events;
        sessionDataBuilder.generatorType = this.generatorType;
        return sessionDataBuilder;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal without checking any fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.Session)) {
            return false;
        }
        CrashlyticsReport.Session session2 = (CrashlyticsReport.Session) obj;
        if (this.generator.equals(((SessionData) session2).generator) && this.identifier.equals(((SessionData) session2).identifier)) {
            String sessionId = this.appQualitySessionId;
            String otherSessionId = ((SessionData) session2).appQualitySessionId;
            Long ended = this.endedAt;
            Long otherEnded = ((SessionData) session2).endedAt;
            // Nullable fields are null-checked before comparing, and two nulls count as equal;
            // startedAt and crashed compare as primitives.
            if ((sessionId == null ? otherSessionId == null : sessionId.equals(otherSessionId)) && this.startedAt == ((SessionData) session2).startedAt && ((ended == null ? otherEnded == null : ended.equals(otherEnded)) && this.crashed == ((SessionData) session2).crashed && this.app.equals(((SessionData) session2).app))) {
                SessionUser sessionUser = this.user;
                SessionUser sessionUser2 = ((SessionData) session2).user;
                if (sessionUser == null ? sessionUser2 == null : sessionUser.equals(sessionUser2)) {
                    SessionOs sessionOs = this.os;
                    SessionOs sessionOs2 = ((SessionData) session2).os;
                    if (sessionOs == null ? sessionOs2 == null : sessionOs.equals(sessionOs2)) {
                        SessionDevice sessionDevice = this.device;
                        SessionDevice sessionDevice2 = ((SessionData) session2).device;
                        List eventList = this.events;
                        List eventList2 = ((SessionData) session2).events;
                        if ((sessionDevice == null ? sessionDevice2 == null : sessionDevice.equals(sessionDevice2)) && (eventList == null ? eventList2 == null : eventList.equals(eventList2))) {
                            // generatorType is compared last, after the other eleven fields have
                            // matched.
                            if (this.generatorType == ((SessionData) session2).generatorType) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field's hash in
        // declaration order, so reordering the fields changes every hash.
        int hashCode = ((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode();
        String sessionId = this.appQualitySessionId;
        int hashCode2 = (hashCode * 1000003) ^ (sessionId == null ? 0 : sessionId.hashCode());
        long started = this.startedAt;
        // The long folds its high and low halves together: startedAt 5 gives 0 ^ 5 = 5, and 1L <<
        // 32 gives 1. The boolean maps to 1231 for true and 1237 for false, as Boolean.hashCode
        // does.
        int hashCode3 = (((((hashCode2 * 1000003) ^ ((int) ((started >>> 32) ^ started))) * 1000003) ^ (this.endedAt == null ? 0 : this.endedAt.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237);
        int hashCode4 = ((hashCode3 * 1000003) ^ this.app.hashCode()) * 1000003;
        SessionUser sessionUser = this.user;
        // A null user, os, device or events contributes 0, which is consistent with equals
        // treating two nulls as equal.
        int hashCode5 = (hashCode4 ^ (sessionUser == null ? 0 : sessionUser.hashCode())) * 1000003;
        SessionOs sessionOs = this.os;
        int hashCode6 = (hashCode5 ^ (sessionOs == null ? 0 : sessionOs.hashCode())) * 1000003;
        SessionDevice sessionDevice = this.device;
        int hashCode7 = (hashCode6 ^ (sessionDevice == null ? 0 : sessionDevice.hashCode())) * 1000003;
        List list = this.events;
        return ((hashCode7 ^ (list != null ? list.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    public final String toString() {
        // Lists the fields in declaration order, wrapped as Session{...}.
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        return sb.append(this.generatorType).append("}").toString();
    }
}
