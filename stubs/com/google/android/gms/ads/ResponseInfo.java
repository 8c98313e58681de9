// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

/** Details of an ad response; the stand-in never has a response. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
