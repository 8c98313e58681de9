// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

/** The loader's download listener, under its compiled name; the stand-in downloads nothing, so nobody is told. */
public final class BaseAdLoader$assetDownloadListener$1 {
    private BaseAdLoader$assetDownloadListener$1() {
    }

    public static void b(BaseAdLoader loader, DownloadRequest request, AssetDownloadListener.DownloadError error) {
    }
}
