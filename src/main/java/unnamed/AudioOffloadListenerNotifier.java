/*
 * Two static hooks take an ExoPlayer audio offload listener and a boolean; neither body uses its
 * arguments.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public abstract class AudioOffloadListenerNotifier {
    
    public static void notifySleepingChanged(ExoPlayer.AudioOffloadListener listener, boolean b) {
    }
    
    public static void notifyOffloadSchedulingChanged(ExoPlayer.AudioOffloadListener listener, boolean b) {
    }
}
