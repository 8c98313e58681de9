/*
 * Calls the owner class's static b with the stored owner whenever a MediaPlayer finishes playback.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Listener for video completion
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final io.bidmachine.rendering.internal.adform.video.player.media.a owner;

    private VideoCompletionListener(io.bidmachine.rendering.internal.adform.video.player.media.a owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        io.bidmachine.rendering.internal.adform.video.player.media.a.b(this.owner);
    }

    /**
     * The marker is not read; the only public way to build the listener is through this
     * constructor, which delegates to the private one.
     */
    public VideoCompletionListener(io.bidmachine.rendering.internal.adform.video.player.media.a owner, AccessMarker marker) {
        this(owner);
    }
}
