// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.exoplayer.offline;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public final class DownloadManager {
    /** The vendor's requirements callback; the stand-in downloads nothing. */
    public static void b(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
    }

    public interface Listener {
    }
}
