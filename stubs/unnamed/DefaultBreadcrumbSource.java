// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Breadcrumb source; the stand-in leaves none. */
public final class DefaultBreadcrumbSource {
}
