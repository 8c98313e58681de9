/*
 * Static entry points for each download manager listener event: error, change, pause,
 * initialization, idle, requirements changed and waiting for requirements. Every method takes the
 * listener as its first argument and returns immediately with an empty body. Calling any of them
 * therefore changes nothing on the listener, manager or download.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.offline.DownloadManager;

public abstract class DownloadListenerEvents {
    public static void fireDownloadError(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager manager, io.bidmachine.media3.exoplayer.offline.Download download, Exception error) {
    }

    public static void fireDownloadChanged(DownloadManager.Listener $this, DownloadManager manager, io.bidmachine.media3.exoplayer.offline.Download download) {
    }

    public static void fireDownloadsPaused(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager d, boolean paused) {
    }

    public static void fireInitialized(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager d) {
    }

    public static void fireIdle(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager d) {
    }

    public static void fireRequirementsChanged(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager d, io.bidmachine.media3.exoplayer.scheduler.Requirements r, int f) {
    }

    public static void fireWaitingForRequirements(DownloadManager.Listener $this, io.bidmachine.media3.exoplayer.offline.DownloadManager d, boolean m) {
    }
}
