/*
 * Static helper whose setPlayerId accepts an audio sink and a player id and does nothing with
 * them.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkHelper
{
    public static void setPlayerId(final AudioSink audioSink, final PlayerId playerId) {
    }
}
