package unnamed;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Forwards every audio renderer callback to AudioEventDispatch with itself as first argument. This
 * class holds no state and adds no behaviour of its own.
 */
public final class AudioEventForwarder implements AudioRendererEventListener {

    @Override
    public void onAudioCodecError(Exception ex) {
        AudioEventDispatch.onAudioCodecError(this, ex);
    }

    @Override
    public void onAudioDecoderInitialized(String decName, long initializedTimestampMs, long initializationDurationMs) {
        AudioEventDispatch.onAudioDecoderInitialized(this, decName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onAudioDecoderReleased(String decName) {
        AudioEventDispatch.onAudioDecoderReleased(this, decName);
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        AudioEventDispatch.onAudioDisabled(this, counters);
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        AudioEventDispatch.onAudioEnabled(this, counters);
    }

    /**
     * Deprecated single-argument overload, still declared by the listener interface. The
     * two-argument form below also carries the decoder reuse evaluation.
     */
    @Override
    @Deprecated
    public void onAudioInputFormatChanged(Format format) {
        AudioEventDispatch.onAudioInputFormatChanged(this, format);
    }

    @Override
    public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
        AudioEventDispatch.onAudioPositionAdvancing(this, playoutStartSystemTimeMs);
    }

    @Override
    public void onAudioSinkError(Exception ex) {
        AudioEventDispatch.onAudioSinkError(this, ex);
    }

    /**
     * Buffer size, buffer duration and elapsed time are passed through in the same order.
     */
    @Override
    public void onAudioUnderrun(int bufSize, long bufMs, long elapsedMs) {
        AudioEventDispatch.onAudioUnderrun(this, bufSize, bufMs, elapsedMs);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        AudioEventDispatch.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    /**
     * decoderReuseEvaluation may be null and is forwarded unchanged.
     */
    @Override
    public void onAudioInputFormatChanged(Format inputFormat, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        AudioEventDispatch.onAudioInputFormatChanged(this, inputFormat, decoderReuseEvaluation);
    }
}
