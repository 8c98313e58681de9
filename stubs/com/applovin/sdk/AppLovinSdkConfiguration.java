// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

    public enum ConsentFlowUserGeography {
        UNKNOWN,
        GDPR,
        OTHER
    }

    /** With nothing fetched the user's geography is not known. */
    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.UNKNOWN;
    }
}
