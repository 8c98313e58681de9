/*
 * Implements the media3 audio renderer listener by overriding each callback it lists and passing
 * every argument, unchanged and in the same order, to the interface's own default through the
 * interface-qualified super call. The result behaves exactly as if these methods were not
 * overridden, and instances can be passed wherever an AudioRendererEventListener is expected.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Forwards every audio renderer callback to the default of AudioRendererEventListener. This
 * class holds no state and adds no behaviour of its own.
 */
public final class AudioEventForwarder implements AudioRendererEventListener {

    /**
     * Codec errors and sink errors (below) are separate callbacks, and each one reaches only its
     * own default.
     */
    @Override
    public void onAudioCodecError(Exception ex) {
        AudioRendererEventListener.super.onAudioCodecError(ex);
    }

    @Override
    public void onAudioDecoderInitialized(String decName, long initializedTimestampMs, long initializationDurationMs) {
        AudioRendererEventListener.super.onAudioDecoderInitialized(decName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onAudioDecoderReleased(String decName) {
        AudioRendererEventListener.super.onAudioDecoderReleased(decName);
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        AudioRendererEventListener.super.onAudioDisabled(counters);
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        AudioRendererEventListener.super.onAudioEnabled(counters);
    }

    /**
     * The deprecated one-argument format callback and the two-argument one near the end are
     * forwarded separately, so whichever form the renderer calls goes to the matching default.
     */
    @Override
    @Deprecated
    public void onAudioInputFormatChanged(Format format) {
        AudioRendererEventListener.super.onAudioInputFormatChanged(format);
    }

    @Override
    public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
        AudioRendererEventListener.super.onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }

    @Override
    public void onAudioSinkError(Exception ex) {
        AudioRendererEventListener.super.onAudioSinkError(ex);
    }

    /**
     * Buffer size, buffer duration and elapsed time since the last feed are passed through in the
     * order they arrive.
     */
    @Override
    public void onAudioUnderrun(int bufSize, long bufMs, long elapsedMs) {
        AudioRendererEventListener.super.onAudioUnderrun(bufSize, bufMs, elapsedMs);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        AudioRendererEventListener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    /**
     * The reuse evaluation may be null and is forwarded as it is.
     */
    @Override
    public void onAudioInputFormatChanged(Format inputFormat, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        AudioRendererEventListener.super.onAudioInputFormatChanged(inputFormat, decoderReuseEvaluation);
    }
}
