// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads; rewarded ads never pay.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/** The stand-in never loads one, so no instance is ever made by it. */
public abstract class RewardedAd {
    /** Loads nothing and never calls back. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Shows nothing; the reward listener is never called. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
