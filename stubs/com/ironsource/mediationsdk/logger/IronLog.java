// Stand-in for the ironSource / LevelPlay SDK: the app's calls run, no network, no ads.
package com.ironsource.mediationsdk.logger;

/** The SDK's log channels; nothing is logged. */
public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
    }
}
