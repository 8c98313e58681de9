// Stand-in for a Firebase Crashlytics class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** Holder of the installation identity that UniqueIdGenerator hashes. */
public class SessionProperties {
    private final Identity identity;

    public SessionProperties(String value) {
        this.identity = new Identity(value);
    }

    public Identity getIdentity() {
        return identity;
    }

    public static final class Identity {
        public final String value;

        public Identity(String value) {
            this.value = value;
        }
    }
}
