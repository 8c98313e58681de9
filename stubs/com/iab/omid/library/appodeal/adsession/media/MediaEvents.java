// Stand-in for the Open Measurement SDK bundled with BidMachine: only what the decompiled files call; plain, nothing is measured.
package com.iab.omid.library.appodeal.adsession.media;

public abstract class MediaEvents {
    public abstract void start(float duration, float mediaPlayerVolume);
}
