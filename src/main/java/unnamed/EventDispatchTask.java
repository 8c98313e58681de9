/*
 * Runnable that reports a decoder-initialized event through one of four dispatcher types, chosen
 * by kind.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {

    public final int kind;

    public final Object target;

    public final String decoderName;

    public final long timestampMs;

    public final long durationMs;

    /**
     * init becomes the timestamp and operation the duration, in the order in which
     * decoderInitialized takes them.
     */
    public EventDispatchTask(Object target, String name, long init, long operation, int kind) {
        this.kind = kind;
        this.target = target;
        this.decoderName = name;
        this.timestampMs = init;
        this.durationMs = operation;
    }

    @Override
    public void run() {
        // kind 0 and 1 use the ExoPlayer 2 audio and video dispatchers, 2 uses the media3 audio
        // dispatcher's static a, and any other value uses the media3 video dispatcher's static h.
        // target must be of the type that matches kind, or the cast throws.
        switch (this.kind) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher)this.target).decoderInitialized(this.decoderName, this.timestampMs, this.durationMs);
                break;
            case 1:
                ((VideoRendererEventListener.EventDispatcher)this.target).decoderInitialized(this.decoderName, this.timestampMs, this.durationMs);
                break;
            case 2:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)this.target, this.decoderName, this.timestampMs, this.durationMs);
                break;
            default:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.h((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher)this.target, this.decoderName, this.timestampMs, this.durationMs);
                break;
            }
        }
}
