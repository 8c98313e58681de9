/*
 * Wraps a target object, two arguments and an integer code in a Runnable, so that a call to one of
 * many static methods can be queued and made later. Each constructor fills two parallel field sets
 * and sets mediaEvent. run uses that flag to pick one of two switch tables, then casts the slots
 * to the parameter types of the chosen method. The same code number means different methods in the
 * two tables, so the code alone does not identify a call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.inmobi.media.Ba;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.source.MediaSource;

import org.json.JSONObject;
import android.util.Pair;
import com.explorestack.iab.mraid.MraidPlacementType;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import java.io.IOException;

/**
 * One Runnable carries many deferred calls. The action code picks the call and fixes which type
 * each of the three slots must hold.
 * <p>
 * One class carries several kinds of deferred call. eventType picks the target method, and target,
 * arg1 and arg2 must have the types that case casts to, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The two field sets mirror each other. Every constructor writes action and eventType with one
     * number, argument and arg1 with one reference, and extra and arg2 with another, so only
     * mediaEvent decides which table run uses.
     */
    public final int action;
    public final Object extra;
    public final Object target;
    public final Object argument;
    public final int eventType;
    public final Object arg1;
    public final Object arg2;
    /** True when built by the media-event constructor: run takes the eventType table. */
    public final boolean mediaEvent;

    /**
     * Builds action 9, the only case with a dedicated constructor. Example: new
     * DispatchRunnable(ctx, req, listener) stores req in target, listener in argument and ctx in
     * extra, and run then calls ul.d(ctx, req, listener).
     */
    public DispatchRunnable(Context extra, LevelPlayInitRequest target, LevelPlayInitListener argument) {
        this(9, target, argument, extra);
    }

    @Override
    public final void run() {
        // The flag is checked before any switch because action always equals eventType. Without
        // this check, media event 3 would reach action case 3 and throw ClassCastException on the
        // cast to com.ironsource.d5.
        if (this.mediaEvent) {
            runMediaEvent();
            return;
        }
        // Each case reads target, argument and extra in its own order and returns at once. A slot
        // holding the wrong type throws ClassCastException at the cast, before the called method
        // runs.
        switch (this.action) {
            case 0:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, (Ba) this.argument, (Context) this.extra);
                return;
            case 1:
                com.inmobi.media.wc.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.argument, (Error) this.extra);
                return;
            case 2:
                com.ironsource.c7.b((com.ironsource.c7) this.target, (com.ironsource.rj) this.argument, (com.ironsource.vg) this.extra);
                return;
            case 3:
                com.ironsource.d5.b((com.ironsource.d5) this.target, (ImpressionDataListener) this.argument, (ImpressionData) this.extra);
                return;
            case 4:
                com.ironsource.dl.o((com.ironsource.dl) this.target, (LevelPlayAdInfo) this.argument, (LevelPlayAdError) this.extra);
                return;
            case 5:
                com.ironsource.en.P((com.ironsource.en) this.target, (AdapterNativeAdData) this.argument, (AdapterNativeAdViewBinder) this.extra);
                return;
            case 6:
                com.ironsource.gl.r((com.ironsource.gl) this.target, (Activity) this.argument, (String) this.extra);
                return;
            case 7:
                com.ironsource.q4.c.b((com.ironsource.q4) this.target, (String) this.argument, (com.ironsource.q4.d) this.extra);
                return;
            case 8:
                // The Context in extra is passed second and the listener in argument third, which
                // differs from the slot order.
                com.ironsource.uj.d((InitRequest) this.target, (Context) this.extra, (InitListener) this.argument);
                return;
            case 9:
                // extra goes first here, so the Context given to the three-argument constructor
                // becomes the first argument of ul.d.
                com.ironsource.ul.d((Context) this.extra, (LevelPlayInitRequest) this.target, (LevelPlayInitListener) this.argument);
                return;
            case 10:
                com.ironsource.w6.a.b((com.ironsource.w6) this.target, (View) this.argument, (View) this.extra);
                return;
            case 11:
                com.ironsource.x5.J((com.ironsource.x5) this.target, (View) this.argument, (FrameLayout.LayoutParams) this.extra);
                return;
            case 12:
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.argument, (String) this.extra);
                return;
            case 13:
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.argument, (String) this.extra);
                return;
            case 14:
                // WebView here is the imported com.unity3d.services.core.webview.WebView, while
                // cases 20 and 21 name android.webkit.WebView in full.
                WebView.a((WebView) this.target, (String) this.argument, (ValueCallback) this.extra);
                return;
            case 15:
                // target holds the error reason, not an object to call on, because the method is
                // static.
                AnalyticsClient.c((Sdk.SDKError.Reason) this.target, (String) this.argument, (LogEntry) this.extra);
                return;
            case 16:
                AssetDownloader.a((AssetDownloader) this.target, (DownloadRequest) this.argument, (AssetDownloadListener) this.extra);
                return;
            case 17:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) this.target, (DownloadRequest) this.argument, (AssetDownloadListener.DownloadError) this.extra);
                return;
            case 18:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) this.target, (Placement) this.argument, (Response) this.extra);
                return;
            case 19:
                TpatSender.b((TpatSender) this.target, (String) this.argument, (String) this.extra);
                return;
            case 20:
                VungleWebClient.d((VungleWebClient) this.target, (android.webkit.WebView) this.argument, (String) this.extra);
                return;
            case 21:
                // The Handler is in argument and the android WebView is in extra, while case 20
                // takes the WebView from argument.
                VungleWebClient.c((VungleWebClient) this.target, (Handler) this.argument, (android.webkit.WebView) this.extra);
                return;
            case 22:
                // extra and argument swap roles here: the format comes from extra and the callback
                // from argument.
                AdFormatLoader.loadFormat((AdFormatLoader) this.target, (AdsFormat) this.extra, (AdFormatCallback) this.argument);
                return;
            case 23:
                InternalGAMAd.b((InternalGAMAd) this.target, (Context) this.extra, (InternalLoadListener) this.argument);
                return;
            // Cases 24 and 26 read the Activity from argument and the listener from extra, the
            // reverse of the Context and listener placement in 23 and 25.
            case 24:
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) this.target, (Activity) this.argument, (InternalGAMFullscreenAdPresentListener) this.extra);
                return;
            case 25:
                InternalAd.e((InternalAd) this.target, (Context) this.extra, (io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener) this.argument);
                return;
            case 26:
                InternalFullscreenAd.i((InternalFullscreenAd) this.target, (Activity) this.argument, (InternalFullscreenAdPresentListener) this.extra);
                return;
            case 27:
                // extra is the only slot passed without a cast, so it accepts an object of any
                // type.
                Util.e((HandlerProxy) this.target, (Runnable) this.argument, this.extra);
                return;
            case 28:
                // The PlayerListener is in target and the HandlerProxy in argument, the reverse of
                // case 27, where the HandlerProxy is the target.
                Util.d((PlayerListener) this.target, (HandlerProxy) this.argument, (PlayerEvent) this.extra);
                return;
            // Any action outside 0 to 28, negative codes included, falls here and is dispatched as
            // a PeriodEventDispatcher notification.
            default:
                PeriodEventDispatcher.notifyListener((PeriodEventDispatcher) this.target, (PeriodListener) this.argument, (MediaSource.MediaPeriodId) this.extra);
                return;
        }
    }

    /**
     * Suits actions that read a Context from extra, such as 0, 8, 23 and 25. The action code is
     * the last parameter here but the first in the general constructor.
     */
    public DispatchRunnable(Object target, Context extra, Object argument, int action) {
        this(action, target, argument, extra);
    }

    /**
     * General constructor, taking the action code first and then target, argument and extra.
     * Example: action 16 with a downloader, a request and a listener makes run call
     * AssetDownloader.a with those three values in that order.
     */
    public DispatchRunnable(int action, Object target, Object argument, Object extra) {
        this.action = action;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        // Copies the values into the media-event names so both views hold the same data, and sets
        // mediaEvent to false so run stays on the action table.
        this.eventType = action;
        this.arg1 = argument;
        this.arg2 = extra;
        this.mediaEvent = false;
    }

    /**
     * Media-event constructor. Its int is the third parameter, which separates it from the other
     * overloads. Example: new DispatchRunnable(d, listener, 3, data) builds media event 3, and run
     * calls MediaSourceEventListener.EventDispatcher.d(d, listener, data).
     */
    public DispatchRunnable(Object target, Object arg1, int eventType, Object arg2) {
        this.eventType = eventType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.action = eventType;
        this.argument = arg1;
        this.extra = arg2;
        // true sends run to runMediaEvent whatever the code's value.
        this.mediaEvent = true;
    }

    /**
     * The media-event table of the runnables built by the constructor above.
     */
    private void runMediaEvent() {
        // Works like run: codes 0 to 7 each cast target, arg1 and arg2 for one static method and
        // return right after the call.
        switch (this.eventType) {
            case 0:
                RequestResultHandler.onResult((RequestResultHandler) this.target, (Pair) this.arg1, (Exception) this.arg2);
                return;
            case 1:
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
                // This case needs an IOException in arg2, while cases 0 and 2 accept any
                // Exception.
                io.bidmachine.media3.exoplayer.source.ads.a.b((io.bidmachine.media3.exoplayer.source.ads.a) this.target,
                        (MediaSource.MediaPeriodId) this.arg1, (IOException) this.arg2);
                return;
            case 5:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target,
                        (AdPlaybackStateMap) this.arg1, (Timeline) this.arg2);
                return;
            case 6:
                // Cases 1 and 6 cast the same Format and DecoderReuseEvaluation pair. They differ
                // only in the dispatcher type that target must hold: audio for 1, video for 6.
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target,
                        (Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                return;
            case 7:
                io.bidmachine.rendering.internal.adform.html.a.h((io.bidmachine.rendering.internal.adform.html.a) this.target,
                        (MraidPlacementType) this.arg1, (String) this.arg2);
                return;
            // Any eventType other than 0 to 7 runs BaseCompositeMeasurer.a, with a Handler in arg1
            // and a Runnable in arg2.
            default:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) this.target, (Handler) this.arg1, (Runnable) this.arg2);
                return;
        }
    }
}
