// Stand-in for the Open Measurement SDK bundled with BidMachine: only what the decompiled files call; plain, nothing is measured.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public abstract class AdSession {
    public abstract void registerAdView(View adView);

    public abstract void error(ErrorType errorType, String message);
}
