// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

/** Passes breadcrumbs and events to Analytics once it is there; the stand-in passes none. */
public final class AnalyticsDeferredProxy {
    public AnalyticsDeferredProxy(Provider<AnalyticsConnector> provider, DefaultBreadcrumbSource breadcrumbSource,
            IndexedService analyticsService) {
    }
}
