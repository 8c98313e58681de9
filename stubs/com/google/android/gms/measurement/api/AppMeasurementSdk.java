// Stand-in for Firebase Analytics' measurement SDK (not served here): nothing is measured, recorded or sent.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    /** Nothing is measured, so the listener is never called. */
    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
