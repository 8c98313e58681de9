/*
 * One Runnable that performs one of many deferred actions, chosen by kind and applied to a target
 * and an argument. Both are stored untyped and cast inside the chosen branch. Most branches
 * forward the pair to a static helper on the target's class. A few do work here: completing a
 * TaskCompletionSource or future from a computation, running a task under a thread priority and
 * StrictMode policy, forcing an upload then releasing a latch, and filling deferred or lazy-set
 * providers. The caller must pair each kind with target and argument of the matching types, or run
 * throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.alrolio.base.ui.BottomNavigation;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable
        implements Runnable {
    /**
     * Picks the branch in run. Kind 22, any value above 28 and any negative value take the default
     * InMobiBanner branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Completes a DeferredProvider once. While its delegate is still the EMPTY marker, the
     * observer is taken out and the result installed under the provider's lock. A later call finds
     * a non-EMPTY delegate and throws IllegalStateException.
     */
    private final void provide() {
        DeferredProvider deferredProvider = (DeferredProvider) this.target;
        TaskResult taskResult = (TaskResult) this.argument;
        if (deferredProvider.delegate == DeferredProvider.EMPTY) {
            Observer observer;
            synchronized (deferredProvider) {
                observer = deferredProvider.observer;
                // Clearing the observer while holding the lock means a concurrent reader cannot
                // pick up the same observer after the result is set.
                deferredProvider.observer = null;
                deferredProvider.delegate = taskResult;
            }
            // The observer is called after leaving the synchronized block, so its handler runs
            // without holding the provider's monitor.
            observer.handle(taskResult);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            default: {
                // Kind 22 and every unlisted kind pass the banner and a Kotlin Function0 to
                // InMobiBanner.a.
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            }
            case 28: {
                TaskWorker taskWorker = (TaskWorker) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                taskWorker.getClass();
                try {
                    // The computed value, or any Exception thrown by compute, settles the task
                    // source, so waiters on its Task see one outcome.
                    taskCompletionSource.setResult(taskWorker.compute());
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            }
            case 27: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                MessagingStore store = FirebaseMessaging.m;
                firebaseMessaging.getClass();
                try {
                    // Same completion pattern as kind 28, with FirebaseMessaging.a() as the
                    // computation.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            }
            case 26: {
                IntentDispatcher intentDispatcher = (IntentDispatcher) this.target;
                Intent intent = (Intent) this.argument;
                intentDispatcher.getClass();
                // The dispatcher instance is only null-checked; the intent goes to the static
                // dispatch.
                IntentDispatcher.dispatch(intent);
                return;
            }
            case 25: {
                RateLimiter rateLimiter = (RateLimiter) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                rateLimiter.getClass();
                try {
                    // Only a DefaultEventTransport exposes a base target. That target is copied
                    // with HIGHEST priority and given to the runtime uploader with the value 1.
                    // Any other transport type is skipped.
                    EventTransport transport = rateLimiter.transport;
                    PriorityLevel priority = PriorityLevel.HIGHEST;
                    if (transport instanceof DefaultEventTransport) {
                        TransportTarget transportTarget = ((DefaultEventTransport) transport).baseTarget.withPriority(priority);
                        RuntimeRegistry.getInstance().uploader.upload(transportTarget, 1);
                    } else {
                        // Level 5 is Log.WARN; the message is only formatted when that level is
                        // enabled for the tag.
                        boolean loggable = Log.isLoggable(Exceptions.logTag("ForcedSender"), 5);
                        if (loggable) {
                            String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                        }
                    }
                }
                catch (SQLException ignored) {}
                // Counting down after the try block releases a waiting thread whether the upload
                // ran, was skipped or ended in an SQLException.
                countDownLatch.countDown();
                return;
            }
            case 24: {
                Callable callable = (Callable)this.target;
                FutureCompleter completer = (FutureCompleter)this.argument;
                try {
                    // The callable runs on this thread, and its value or thrown exception settles
                    // the future held by the completer.
                    Object object = callable.call();
                    ScheduledResolvableFuture future = (ScheduledResolvableFuture)completer.future;
                    int flag = ScheduledResolvableFuture.DEFAULT_FLAG;
                    future.set(object);
                    return;
                }
                catch (Exception exception) {
                    ScheduledResolvableFuture future = (ScheduledResolvableFuture)completer.future;
                    int flag = ScheduledResolvableFuture.DEFAULT_FLAG;
                    future.setException(exception);
                    return;
                }
            }
            case 23: {
                PriorityThreadFactory threadFactory = (PriorityThreadFactory)this.target;
                Runnable runnable = (Runnable)this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable runs, so the task executes under both. A null policy
                // leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 21: {
                LazySetProvider lazySetProvider = (LazySetProvider)this.target;
                TaskResult taskResult = (TaskResult)this.argument;
                // Under the provider's lock, a result arriving before the set is resolved is
                // queued in pendingProviders. Once the set exists, the value is fetched and added
                // directly, so no result is dropped between the two states.
                synchronized (lazySetProvider) {
                    if (lazySetProvider.resolvedSet == null) {
                        lazySetProvider.pendingProviders.add(taskResult);
                    } else {
                        lazySetProvider.resolvedSet.add(taskResult.get());
                    }
                    return;
                }
            }
            case 20: {
                // Kind 20 defers to provide, which throws when the same provider is completed a
                // second time.
                this.provide();
                return;
            }
            case 19: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView)this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
                // Kinds 14 to 19 hand one value to an ExoPlayer component's static helper. For
                // example, kind 16 passes a VideoSize to the video event dispatcher, and kind 15
                // passes a listener to the network type observer.
                SphericalGLSurfaceView.b(sphericalGLSurfaceView, surfaceTexture);
                return;
            }
            case 18: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                Exception exception = (Exception)this.argument;
                VideoRendererEventListener.EventDispatcher.b(eventDispatcher, exception);
                return;
            }
            case 17: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                String string = (String)this.argument;
                VideoRendererEventListener.EventDispatcher.j(eventDispatcher, string);
                return;
            }
            case 16: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                VideoSize videoSize = (VideoSize)this.argument;
                VideoRendererEventListener.EventDispatcher.f(eventDispatcher, videoSize);
                return;
            }
            case 15: {
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver)this.target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener)this.argument;
                NetworkTypeObserver.a(networkTypeObserver, listener);
                return;
            }
            case 14: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher)this.target;
                String string = (String)this.argument;
                AudioRendererEventListener.EventDispatcher.c(eventDispatcher, string);
                return;
            }
            case 13: {
                JobService jobService = (JobInfoSchedulerService)this.target;
                JobParameters jobParameters = (JobParameters)this.argument;
                int schedulerValue = JobInfoSchedulerService.a;
                // Kind 13 reports the job as finished with the reschedule flag false, so
                // JobScheduler does not retry it.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 12: {
                AppLovinAdapterAdViewListener appLovinAdapterAdViewListener = (AppLovinAdapterAdViewListener)this.target;
                AppLovinAd appLovinAd = (AppLovinAd)this.argument;
                // Kinds 6 to 12 pass AppLovin objects to static helpers. For example, kind 11
                // gives an ImageView and a Bitmap to ImageViewUtils.b, and kinds 7 to 9 each give
                // the ad view a different argument type.
                AppLovinAdapterAdViewListener.a(appLovinAdapterAdViewListener, appLovinAd);
                return;
            }
            case 11: {
                ImageViewUtils.b((ImageView)this.target, (Bitmap)this.argument);
                return;
            }
            case 10: {
                com.applovin.impl.sdk.nativeAd.b nativeAdLoader = (com.applovin.impl.sdk.nativeAd.b)this.target;
                AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl)this.argument;
                com.applovin.impl.sdk.nativeAd.b.e(nativeAdLoader, appLovinNativeAdImpl);
                return;
            }
            case 9: {
                com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a)this.target;
                MotionEvent motionEvent = (MotionEvent)this.argument;
                com.applovin.impl.adview.a.a(adView, motionEvent);
                return;
            }
            case 8: {
                com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a)this.target;
                AppLovinAd appLovinAd = (AppLovinAd)this.argument;
                com.applovin.impl.adview.a.n(adView, appLovinAd);
                return;
            }
            case 7: {
                com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a)this.target;
                WebView webView = (WebView)this.argument;
                com.applovin.impl.adview.a.t(adView, webView);
                return;
            }
            case 6: {
                AppLovinFullscreenActivity appLovinFullscreenActivity = (AppLovinFullscreenActivity)this.target;
                Long value = (Long)this.argument;
                AppLovinFullscreenActivity.b(appLovinFullscreenActivity, value);
                return;
            }
            case 5: {
                BottomNavigation bottomNavigation = (BottomNavigation)this.target;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.argument;
                // Kind 5 passes the BottomNavigation and its ConstraintLayout params to
                // attachRootAndSelectHome.
                BottomNavigation.attachRootAndSelectHome(bottomNavigation, layoutParams);
                return;
            }
            case 4: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)this.target;
                Context context = (Context)this.argument;
                // Kinds 0 to 4 hand AndroidX objects to static helpers. For example, kind 3 gives
                // a DispatchQueue a Runnable, and kind 0 gives the trusted web activity connection
                // pool a Uri.
                ProfileInstallerInitializer.a(profileInstallerInitializer, context);
                return;
            }
            case 3: {
                DispatchQueue dispatchQueue = (DispatchQueue)this.target;
                Runnable runnable = (Runnable)this.argument;
                DispatchQueue.a(dispatchQueue, runnable);
                return;
            }
            case 2: {
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback)this.target;
                Typeface typeface = (Typeface)this.argument;
                ResourcesCompat.FontCallback.a(fontCallback, typeface);
                return;
            }
            case 1: {
                ViewTransition viewTransition = (ViewTransition)this.target;
                View[] views = (View[])this.argument;
                ViewTransition.a(viewTransition, views);
                return;
            }
            case 0: {
                TrustedWebActivityServiceConnectionPool trustedWebActivityServiceConnectionPool = (TrustedWebActivityServiceConnectionPool)this.target;
                Uri uri = (Uri)this.argument;
                TrustedWebActivityServiceConnectionPool.a(trustedWebActivityServiceConnectionPool, uri);
                return;
            }
        }
    }
}
