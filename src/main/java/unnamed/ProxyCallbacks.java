/*
 * One class implementing many single-method callback interfaces, where the int kind given at
 * construction picks the behaviour inside each switching method. The two bundle-factory methods
 * map kind to a static factory, apply turns kind 2 into encoded event bytes and everything else
 * into toString text, and get and execute pick a static supplier or an AdProcessCallback step. A
 * kind value only selects something in the methods that switch on it; elsewhere it falls to the
 * default branch. Methods without a switch, such as onReady or invokeCallback, ignore kind
 * entirely.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.Function;
import io.bidmachine.SessionManager;
import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.ColorInfo;
import io.bidmachine.media3.common.DebugViewProvider;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class ProxyCallbacks implements Function, ValueTransform, io.bidmachine.media3.common.Bundleable.Creator, Bundleable.Creator, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, Continuation, LazyValue, DebugViewProvider, Executable {

    /**
     * Values are shared across methods with different meanings. For example, kind 0 picks the
     * DefaultTrackSelector.Parameters factory in fromBundle_2 but makes then return 403.
     */
    public final int kind;

    public ProxyCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        // This serves the ExoPlayer Bundleable.Creator interface. Kinds 0 to 2 pick specific
        // track-selection factories, and any other value, such as 3 or 24, restores
        // TrackSelectionParameters.
        switch (kind) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                DefaultTrackSelector.SelectionOverride asdf = DefaultTrackSelector.SelectionOverride.a(bundle);
                return asdf;
            case 2:
                return TrackSelectionOverride.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 2: {
                // The input must be an EncodableEvent; getClass forces a NullPointerException on
                // null before any encoding starts.
                EncodableEvent event = (EncodableEvent) t;
                event.getClass();
                StreamEncoder encoder = EventEncoders.ENCODER;
                encoder.getClass();
                // Encoding goes into an in-memory stream, whose byte array becomes the function
                // result.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // an in-memory stream does not fail; the bytes written so far are returned
                }
                return stream.toByteArray();
            }

            default:
                // Every kind other than 2 returns the input's toString text, which throws on a
                // null input.
                return t.toString();
        }
    }

    @Override
    public Object get() {
        // Kinds 7 to 10 and 22 name specific static suppliers; every other kind falls to
        // Utils.b().
        switch (kind) {
            case 7:
                Object asdf = AdRequest.e();
                return asdf;

            case 8:
                Object fdsa = AdRequest.c();
                return fdsa;

            case 9:
                Object fds = AdRequest.i();
                return fds;

            case 10:
                Object zxcvd = io.bidmachine.a.a();
                return zxcvd;

            case 22:
                Object object = Utils.a();
                return object;

            default:
                Object object2 = Utils.b();
                return object2;
        }
    }

    @Override
    public void execute(Object t) {
        // Kinds 11 to 19 each forward one lifecycle step to an AdProcessCallback argument; for
        // example, kind 16 reports load success. Any other kind treats the argument as a Context
        // for SessionManager.b, so a mismatched argument throws ClassCastException.
        switch (kind) {
            case 11:
                ((AdProcessCallback) t).processVisibilityTrackerImpression();
                break;

            case 12:
                ((AdProcessCallback) t).processClosed();
                break;

            case 13:
                ((AdProcessCallback) t).processFillAd();
                break;

            case 14:
                ((AdProcessCallback) t).processFinished();
                break;

            case 15:
                ((AdProcessCallback) t).processDestroy();
                break;

            case 16:
                ((AdProcessCallback) t).processLoadSuccess();
                break;

            case 17:
                ((AdProcessCallback) t).processExpired();
                break;

            case 18:
                ((AdProcessCallback) t).processClicked();
                break;

            case 19:
                ((AdProcessCallback) t).processShown();
                break;
            default:
                Context fdsa = (Context) t;
                SessionManager.b(fdsa);
                break;
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // Kind plays no part here; the invocation goes directly to SharedInstances. The same holds
        // for the surface, token and stream methods below.
        SharedInstances.a(invocation);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        SurfaceView zxcvsaa = DebugSurfaceViews.create(i, i2);
        return zxcvsaa;
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        ObjectInputStream asdf = FileUtility.a(inputStream);
        return asdf;
    }

    @Override
    public Object then(Task task) {
        // The result depends only on kind, never on the task: 403 for kind 0 and -1 for every
        // other kind.
        Object object;
        switch (kind) {
            case 0:
                object = CodeRegistry.DEFAULT;
                return 403;
        }
        object = CodeRegistry.DEFAULT;
        return -1;
    }

    @Override
    public io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Media3 counterpart of fromBundle_2. Kinds 24 to 27 pick the AdPlaybackState, AdGroup,
        // AudioAttributes and ColorInfo factories, and all other kinds pick DeviceInfo.
        switch (kind) {
            case 24:
                return AdPlaybackState.a(bundle);
            case 25:
                return AdPlaybackState.AdGroup.a(bundle);
            case 26:
                return AudioAttributes.a(bundle);
            case 27:
                return ColorInfo.a(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }
}
