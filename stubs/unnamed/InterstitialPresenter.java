// Stand-in for the BidMachine MRAID interstitial presenter that DestroyInterstitialTask names InterstitialPresenter; plain, no ads.
package unnamed;

public class InterstitialPresenter {
    /** The stand-in shows no interstitial, so there is nothing to destroy. */
    public void destroyMraidInterstitial() {
    }
}
