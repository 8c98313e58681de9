// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads; no reward is ever earned.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
}
