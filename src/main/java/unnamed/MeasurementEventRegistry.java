/*
 * Keeps an analytics connector listener. While being built, it registers a RegistryEventListener
 * tied to this object with the given AppMeasurementSdk, then creates an empty listeners set.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class MeasurementEventRegistry {
    public final AnalyticsConnector.AnalyticsConnectorListener formats;
    public final HashSet listeners;

    public MeasurementEventRegistry(AppMeasurementSdk appMeasurementSdk, AnalyticsConnector.AnalyticsConnectorListener objectFormats) {
        this.formats = objectFormats;
        appMeasurementSdk.registerOnMeasurementEventListener(new RegistryEventListener(this));
        this.listeners = new HashSet();
    }
}
