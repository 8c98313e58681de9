/*
 * Static notification entry points, one for each VideoRendererEventListener callback. Every method
 * returns immediately without calling the listener or reading any argument, so calling any of them
 * has no effect, even when the listener or arguments are null.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public abstract class VideoRendererEventNotifier {
    /**
     * The dropped-frame count and elapsed time are accepted but not forwarded.
     */
    public static void notifyDroppedFrames(VideoRendererEventListener videoRendererEventListener, int i, long j) {
        return;
    }

    /**
     * Neither the output object nor the render time reaches the listener.
     */
    public static void notifyRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
        return;
    }

    public static void notifyVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
        return;
    }

    /**
     * The decoder name and both timing values are discarded.
     */
    public static void notifyVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
        return;
    }

    public static void notifyVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
        return;
    }

    public static void notifyVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
        return;
    }

    public static void notifyVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
        return;
    }

    public static void notifyVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long j, int i) {
        return;
    }

    public static void notifyVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
        return;
    }

    /**
     * The reuse evaluation is accepted along with the format but, like every argument in these
     * methods, it is not passed on.
     */
    public static void notifyVideoInputFormatChangedWithEvaluation(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        return;
    }

    public static void notifyVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
        return;
    }
}
