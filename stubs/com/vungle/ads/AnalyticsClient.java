// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    /** The vendor's deferred error log; nothing is recorded or sent. */
    public static void c(Sdk.SDKError.Reason reason, String message, LogEntry logEntry) {
    }
}
