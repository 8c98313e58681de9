package unnamed;

import android.os.Handler;
import android.util.Pair;

import com.explorestack.iab.mraid.MraidPlacementType;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;

import java.io.IOException;

/**
 * One class carries several kinds of deferred call. eventType picks the target method, and target,
 * arg1 and arg2 must have the types that case casts to, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int eventType;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameter order differs from field order: target, arg1, eventType, then arg2.
     */
    public DispatchRunnable(Object target, Object arg1, int eventType, Object arg2) {
        this.eventType = eventType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    @Override
    public final void run() {
        // Each case forwards exactly three values and returns. Any type not listed, including
        // negatives and values above 7, falls to the measurer case.
        switch (this.eventType) {
            case 0:
                RequestResultHandler.onResult((RequestResultHandler) this.target, (Pair) this.arg1, (Exception) this.arg2);
                return;
            case 1:
                // Same argument types as case 6, but sent to the audio dispatcher.
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target,
                        (Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.arg1, (Exception) this.arg2);
                return;
            case 3:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target,
                        (MediaSourceEventListener) this.arg1, (MediaLoadData) this.arg2);
                return;
            case 4:
                io.bidmachine.media3.exoplayer.source.ads.a.b((io.bidmachine.media3.exoplayer.source.ads.a) this.target,
                        (MediaSource.MediaPeriodId) this.arg1, (IOException) this.arg2);
                return;
            case 5:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target,
                        (AdPlaybackStateMap) this.arg1, (Timeline) this.arg2);
                return;
            case 6:
                // Same argument types as case 1, but sent to the video dispatcher.
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target,
                        (Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                return;
            case 7:
                io.bidmachine.rendering.internal.adform.html.a.h((io.bidmachine.rendering.internal.adform.html.a) this.target,
                        (MraidPlacementType) this.arg1, (String) this.arg2);
                return;
            default:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) this.target, (Handler) this.arg1, (Runnable) this.arg2);
                return;
        }
    }

}
