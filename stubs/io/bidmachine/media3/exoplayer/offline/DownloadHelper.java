// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.offline;

import io.bidmachine.media3.common.Metadata;

public final class DownloadHelper {
    /** Metadata sink under its R8 name; the stand-in keeps nothing. */
    public static void c(Metadata metadata) {
    }
}
