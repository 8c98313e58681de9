/*
 * A Runnable that carries several unrelated deferred actions in one class. kind chooses the
 * action, and target, data and extra hold its arguments, which run casts back to their types. One
 * kind sends an upload through a rate limiter and then sleeps for a backoff delay. Another reports
 * collected signals, as JSON or an error, to a SignalCallback. Four kinds build an ad request for
 * interstitial, banner, rewarded or native tasks. The default kind schedules a runnable on a
 * worker and stores its Disposable once.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class CallbackTask implements Runnable {

    /**
     * Values 0 to 6 pick a branch in run; any other value takes the default scheduling branch.
     */
    public int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * The three-argument form always uses kind 1, the rate-limited upload.
     */
    public CallbackTask(RateLimiter limiter, UploadResult uploadResult, TaskCompletionSource completionSource) {
        this(limiter, uploadResult, 1, completionSource);
    }

    public CallbackTask(Object target, Object data, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ServiceConnectionState state = (ServiceConnectionState) this.target;
                if (!MediaBrowserHolder.DEBUG) {
                    state.disconnect();
                    throw null;
                }
                ComponentName componentName = (ComponentName) this.data;
                IBinder binder = (IBinder) this.extra;
                Objects.toString(componentName);
                Objects.toString(binder);
                MiscUtils.checkNull(state.connection);
                throw null;

            // Sends the upload with its completion source, resets the limiter's shared counter to
            // zero, then blocks for the delay.
            case 1:
                RateLimiter limiter = (RateLimiter) this.target;
                limiter.send((UploadResult) this.data, (TaskCompletionSource) this.extra);
                AtomicInteger counter = (AtomicInteger) limiter.counter.value;
                counter.set(0);
                // exponential backoff, capped at one hour
                double delay = 60000.0 / limiter.period;
                double currentAttempt = limiter.currentAttempt();
                double calculatedDelay = Math.min(3600000.0, Math.pow(limiter.base, currentAttempt) * delay);
                String.format(Locale.US, "%.2f", calculatedDelay / 1000.0);
                try {
                    // The sleep blocks whichever thread runs the task; an interrupt ends run
                    // early.
                    Thread.sleep((long) calculatedDelay);
                } catch (InterruptedException e) {
                    return;
                }
                break;

            // A non-empty map such as {"k":"v"} is delivered as the JSON string {"k":"v"}. With an
            // empty map, the stored error is reported if there is one; otherwise an empty string
            // is delivered as a success.
            case 2:
                FieldName fieldName = (FieldName) this.extra;
                HashMap signalsMap = fieldName.signals;
                if (signalsMap.size() > 0) {
                    JSONObject signalsJson = new JSONObject(signalsMap);
                    String signalData = signalsJson.toString();
                    ((SignalCallback) this.data).onSignalsCollected(signalData);
                    return;
                }
                String error = fieldName.error;
                if (error == null) {
                    ((SignalCallback) this.data).onSignalsCollected("");
                    return;
                } else {
                    ((SignalCallback) this.data).onSignalsCollectionFailed(error);
                    return;
                }

            // Mode 0 uses the primary builder and any other mode the secondary one, both built
            // from the config's ad unit. callback.getClass() throws NullPointerException when no
            // callback is set, before handleRequest is reached.
            case 3:
                InterstitialRequestTask task = (InterstitialRequestTask) this.data;
                AdRequestConfig config = task.config;
                Object builder = task.requestBuilder;
                int type = task.mode;
                if (type == 0) {
                    AdRequest request = ((PrimaryAdRequestBuilder) builder).build(config.adUnit);
                    task.callback.getClass();
                    task.handleRequest(request);
                    return;
                } else {
                    AdRequest request = ((SecondaryAdRequestBuilder) builder).build(config.adUnit);
                    task.callback.getClass();
                    task.handleRequest(request);
                    return;
                }

            // Same flow as the interstitial kind, for a banner task.
            case 4:
                BannerRequestTask bannerTask = (BannerRequestTask) this.data;
                AdRequestConfig bannerConfig = bannerTask.config;
                Object bannerBuilder = bannerTask.requestBuilder;
                int bannerType = bannerTask.mode;
                if (bannerType == 0) {
                    AdRequest request = ((PrimaryAdRequestBuilder) bannerBuilder).build(bannerConfig.adUnit);
                    bannerTask.callback.getClass();
                    bannerTask.handleRequest(request);
                    return;
                } else {
                    AdRequest request = ((SecondaryAdRequestBuilder) bannerBuilder).build(bannerConfig.adUnit);
                    bannerTask.callback.getClass();
                    bannerTask.handleRequest(request);
                    return;
                }

            // Same flow as the interstitial kind, for a rewarded task.
            case 5:
                RewardedRequestTask rewardedTask = (RewardedRequestTask) this.data;
                AdRequestConfig rewardedConfig = rewardedTask.config;
                Object rewardedBuilder = rewardedTask.requestBuilder;
                int rewardedType = rewardedTask.mode;
                if (rewardedType == 0) {
                    AdRequest request = ((PrimaryAdRequestBuilder) rewardedBuilder).build(rewardedConfig.adUnit);
                    rewardedTask.callback.getClass();
                    rewardedTask.handleRequest(request);
                    return;
                } else {
                    AdRequest request = ((SecondaryAdRequestBuilder) rewardedBuilder).build(rewardedConfig.adUnit);
                    rewardedTask.callback.getClass();
                    rewardedTask.handleRequest(request);
                    return;
                }

            // Same flow as the interstitial kind, for a native task.
            case 6:
                NativeRequestTask nativeTask = (NativeRequestTask) this.data;
                AdRequestConfig nativeConfig = nativeTask.config;
                Object nativeBuilder = nativeTask.requestBuilder;
                int nativeType = nativeTask.mode;
                if (nativeType == 0) {
                    AdRequest request = ((PrimaryAdRequestBuilder) nativeBuilder).build(nativeConfig.adUnit);
                    nativeTask.callback.getClass();
                    nativeTask.handleRequest(request);
                    return;
                } else {
                    AdRequest request = ((SecondaryAdRequestBuilder) nativeBuilder).build(nativeConfig.adUnit);
                    nativeTask.callback.getClass();
                    nativeTask.handleRequest(request);
                    return;
                }

            // Schedules the extra runnable on the worker and puts the resulting Disposable into
            // the slot. setOnce accepts only the first value; if the slot is already set, the new
            // Disposable is disposed.
            default:
                DisposableSlot slot = (DisposableSlot) this.data;
                SchedulerWorker worker = (SchedulerWorker) this.target;
                Runnable taskRunnable = (Runnable) this.extra;
                Disposable disposable = worker.schedule(taskRunnable);
                slot.getClass();
                DisposableHelper.setOnce(slot, disposable);
                break;
        }
    }
}
