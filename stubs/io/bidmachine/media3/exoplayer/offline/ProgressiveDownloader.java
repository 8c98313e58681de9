// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.offline;

public final class ProgressiveDownloader {
    /** The vendor's progress callback; the stand-in downloads nothing. */
    public static void a(ProgressiveDownloader downloader, long contentLength, long bytesDownloaded, long newBytes) {
    }
}
