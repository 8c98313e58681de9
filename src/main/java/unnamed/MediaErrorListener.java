/*
 * MediaPlayer error listener that reports each playback error to its owner as an Error carrying
 * the what and extra codes.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener
{
    final io.bidmachine.rendering.internal.adform.video.player.media.a owner;

    private MediaErrorListener(final io.bidmachine.rendering.internal.adform.video.player.media.a owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        // Example: what 1 and extra -1004 produce the message "MediaPlayer - onError (what - 1,
        // extra - -1004)".
        io.bidmachine.rendering.internal.adform.video.player.media.a.a(this.owner,
                new io.bidmachine.rendering.model.Error("MediaPlayer - onError (what - " + n + ", extra - " + n2 + ")"));
        // Returning true tells MediaPlayer the error was handled, so it does not also call its
        // completion listener.
        return true;
    }

    public MediaErrorListener(final io.bidmachine.rendering.internal.adform.video.player.media.a owner, final ConstructorTag tag) {
        this(owner);
    }
}
