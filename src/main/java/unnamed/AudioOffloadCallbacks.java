/*
 * Static hooks for audio offload state changes on an ExoPlayer listener. Every method body is
 * empty, so calling them has no effect.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.ExoPlayer;

public abstract class AudioOffloadCallbacks {

    public static void onOffloadedPlaybackStarted(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean offloadSchedulingEnabled) {
    }

    public static void onOffloadPlaybackEnded(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean offloadSchedulingEnabled) {
    }

    public static void onSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean isOffloadedSleepStarted) {
    }
}
