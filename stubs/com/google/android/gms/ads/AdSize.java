// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

public final class AdSize {
}
