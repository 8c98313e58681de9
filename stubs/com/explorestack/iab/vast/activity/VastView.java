// Stand-in for the IAB VAST player bundled with BidMachine (com.explorestack.iab): plain, no video, no ads.
package com.explorestack.iab.vast.activity;

/** Only what PauseRunnable calls; the stand-in plays nothing. */
public class VastView {
    public boolean finishedOrExpanded;

    public void pausePlayer() {
    }

    public void stopVideoVisibilityCheckerTimer() {
    }
}
