// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

/** An ad's paid value; the stand-in never makes one, since no ad is ever shown. */
public final class AdValue {
    private AdValue() {
    }

    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "";
    }

    public int getPrecisionType() {
        return 0;
    }
}
