// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;

/** Merged record chosen by kind: a marker file (name in store) or the development-platform lookup. */
public final class TaggedRecord {
    public final Object store;
    public final Object name;
    public final int kind;

    public TaggedRecord(Context context, int kind) {
        this.store = null;
        this.name = null;
        this.kind = kind;
    }

    public TaggedRecord(int kind, String name, CrashFileStore store) {
        this.store = store;
        this.name = name;
        this.kind = kind;
    }
}
