// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

/** No ad is ever shown, so the stand-in never calls back. */
public abstract class FullScreenContentCallback {
}
