// Stand-in for Google Mobile Ads: the app's calls run, no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** An empty view: it loads nothing and shows nothing. */
public abstract class BaseAdView extends ViewGroup {
    protected BaseAdView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void setAdSize(AdSize size) {
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
