// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Merged Deferred handler chosen by kind; the stand-in's does nothing with what arrives. */
public final class SubscriptionCallback implements Deferred.DeferredHandler<Object> {
    public final Object target;
    public final int kind;

    public SubscriptionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handle(Provider<Object> provider) {
    }
}
