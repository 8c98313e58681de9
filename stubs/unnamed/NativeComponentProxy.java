// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.firebase.inject.Provider;

public final class NativeComponentProxy {
    public NativeComponentProxy(Provider<NativeCrashComponent> provider) {
    }
}
