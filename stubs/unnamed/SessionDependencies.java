// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Firebase Sessions' subscriber slots: one per kind, locked until its subscriber is set. */
public final class SessionDependencies {
    private static final Map<SubscriberKind, Dependency> DEPENDENCIES = new EnumMap<>(SubscriberKind.class);

    private SessionDependencies() {
    }

    public static synchronized Dependency dependencyFor(SubscriberKind kind) {
        Dependency dependency = DEPENDENCIES.get(kind);
        if (dependency == null) {
            dependency = new Dependency();
            DEPENDENCIES.put(kind, dependency);
        }
        return dependency;
    }

    public static final class Dependency {
        public Object subscriber;
        public final Object mutex = MutexKt.Mutex(true);
    }
}
