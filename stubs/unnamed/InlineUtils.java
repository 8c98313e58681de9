// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

public final class InlineUtils {
    private InlineUtils() {
    }

    /** The delivery-mechanism id (1 developer, 4 app store) as it is sent. */
    public static int mechanismId(int id) {
        return id;
    }
}
