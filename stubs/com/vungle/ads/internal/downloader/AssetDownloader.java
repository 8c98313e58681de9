// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    /** The vendor's deferred download; the stand-in downloads nothing. */
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
    }
}
