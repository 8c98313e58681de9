/*
 * Wraps a NativeAdObject so its progress dialog can be hidden later by whatever thread or queue
 * runs this Runnable.
 */
package unnamed;

import io.bidmachine.nativead.NativeAdObject;

public final class HideDialogTask implements Runnable {
    final NativeAdObject nativeAd;

    public HideDialogTask(NativeAdObject nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        this.nativeAd.hideProgressDialog();
    }

}
