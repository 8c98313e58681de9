// Stand-in for a Firebase Sessions class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;

/** The registered session subscribers; the stand-in has none. */
public final class SessionRepository {
    public static final SessionRepository instance = new SessionRepository();

    public Map<LogSource, Subscriber> loadSessions() {
        return Collections.emptyMap();
    }

    /** The JVM form of the suspending subscriber lookup; it completes at once with no subscribers. */
    public Object processEntries(Continuation<?> continuation) {
        return Collections.emptyMap();
    }

    /** A subscriber with its session store. */
    public static final class Subscriber {
        public final Store store;

        public Subscriber(Store store) {
            this.store = store;
        }
    }

    /** The last session id seen and the folder its marker file goes to. */
    public static final class Store {
        public final FileStore fileStore;
        public String sessionFolder;
        public String lastSessionId;

        public Store(FileStore fileStore) {
            this.fileStore = fileStore;
        }
    }
}
