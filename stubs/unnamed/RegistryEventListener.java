// Stand-in for the Firebase Analytics connector's event listener that MeasurementEventRegistry names RegistryEventListener (no twin, not served); plain: nothing is measured.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Event listener of a MeasurementEventRegistry; the stand-in SDK sends no events, and it passes none on. */
public final class RegistryEventListener implements AppMeasurementSdk.OnEventListener {
    public RegistryEventListener(MeasurementEventRegistry registry) {
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
    }
}
