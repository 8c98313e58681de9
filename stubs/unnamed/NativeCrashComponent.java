// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' native (NDK) crash component; the stand-in has none. */
public interface NativeCrashComponent {
}
