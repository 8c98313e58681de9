// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Merged holder of one provider or controller, chosen by kind. */
public final class TaggedHandle {
    public final Object provider;
    public final int kind;

    public TaggedHandle(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
