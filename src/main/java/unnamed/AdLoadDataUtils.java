/*
 * Pulls a price estimate and the response info out of loaded Google Mobile Ads objects (banner
 * views, interstitials and rewarded ads) into InternalAdLoadData. It also builds Ad Manager
 * requests from a waterfall ad unit and converts errors and paid-event values into BidMachine
 * types. Each from method walks its own fixed field path into the ad object through
 * findEstimatedPrice. That method reads three fields from the object it reaches and packs the
 * non-null ones into an EstimatedPrice protobuf. Any failure during the lookup gives null instead
 * of an exception. buildAdRequest, wrapAdError and toEstimatedPrice use only public API and need
 * no call order.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.ReflectionUtils;

import java.util.Map;

public abstract class AdLoadDataUtils {

    /**
     * Returns null for a null view, or when neither a price nor response info could be obtained;
     * otherwise either part of the result may still be null.
     */
    @Nullable
    @WorkerThread
    public static InternalAdLoadData fromBannerView(@Nullable BaseAdView adView) {
        if (adView == null) return null;

        // ReflectionUtils.findValueByPath reads these names in order, each one as a field of the
        // previous result, starting at the view; each ad type walks its own path.
        String[] paths = {"zza", "zzj", "zza", "a", "a", "k", "ae"};
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(adView, paths);
        ResponseInfo responseInfo = adView.getResponseInfo();
        // A view with no response info leaves the string null instead of throwing.
        String responseInfoString = responseInfo != null ? responseInfo.toString() : null;
        
        // Only when both parts are missing is no data returned, so a price without response info,
        // or the reverse, still yields an object.
        if (estimatedPrice == null && responseInfoString == null) {
            return null;
        }
        return new InternalAdLoadData(estimatedPrice, responseInfoString);
    }

    /**
     * Follows the banner flow with a shorter path that starts at the interstitial, but builds the
     * result even when no price was found.
     */
    @Nullable
    @WorkerThread
    public static InternalAdLoadData fromInterstitial(@Nullable InterstitialAd interstitialAd) {
        if (interstitialAd == null) return null;

        String[] paths = {"zzc", "zza", "a", "a", "k", "ae"};
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(interstitialAd, paths);
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }

    /**
     * Same as the interstitial case, using the path that applies to rewarded ads.
     */
    @Nullable
    @WorkerThread
    public static InternalAdLoadData fromRewarded(@Nullable RewardedAd rewardedAd) {
        if (rewardedAd == null) return null;

        String[] paths = {"zzb", "zza", "b", "k", "ae"};
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(rewardedAd, paths);
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }

    /**
     * Follows the path, then reads fields b, c and d of the object it reaches as precision,
     * currency and micros value, and sets only the non-null ones. Returns null if the path ends in
     * null, if all three fields are null, or if anything throws; a failed lookup or a field of an
     * unexpected type is swallowed by the catch.
     */
    @WorkerThread
    @Nullable
    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(@NonNull Object containerObject,
                                                                     @NonNull String[] paths) {
        try {
            Object targetObject = ReflectionUtils.findValueByPath(containerObject, paths);
            if (targetObject == null) return null;

            Integer precision = ReflectionUtils.findValue(targetObject, "b");
            String currency = ReflectionUtils.findValue(targetObject, "c");
            Number value = ReflectionUtils.findValue(targetObject, "d");
            // Any Number is accepted for the value and widened to double, so a long of 1500000
            // becomes 1500000.0.
            Double valueMicros = value != null ? value.doubleValue() : null;

            // A partial price, such as a currency with no value, is still built and returned.
            if (precision == null && currency == null && valueMicros == null) {
                return null;
            }

            Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (valueMicros != null) {
                builder.setValue(DoubleValue.newBuilder()
                        .setValue(valueMicros)
                        .build());
            }
            if (currency != null) {
                builder.setCurrency(StringValue.newBuilder()
                        .setValue(currency)
                        .build());
            }
            if (precision != null) {
                builder.setPrecision(UInt32Value.newBuilder()
                        .setValue(precision)
                        .build());
            }
            return builder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Starts from an empty Ad Manager request builder and copies only the settings present on the
     * ad unit.
     */
    @NonNull
    public static AdManagerAdRequest buildAdRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        String requestAgent = adUnit.getRequestAgent();
        // The request agent is set only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        Map<String, String> targeting = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : targeting.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // TextUtils.isEmpty treats null and "" alike, so for targeting {"a":"1","b":""} only
            // a=1 is added.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            builder.addCustomTargeting(key, value);
        }

        return builder.build();
    }

    @NonNull
    public static BMError wrapAdError(@NonNull BMError error, @NonNull AdError adError) {
        // Keeps the given BMError and adds the ad error's numeric code and message to the new one.
        return new BMError(error, adError.getCode(), adError.getMessage());
    }

    /**
     * Unlike findEstimatedPrice, sets all three fields unconditionally: the long micros value is
     * widened to double, and the int precision type is stored in a UInt32Value.
     */
    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder()
                        .setValue(adValue.getValueMicros())
                        .build())
                .setCurrency(StringValue.newBuilder()
                        .setValue(adValue.getCurrencyCode())
                        .build())
                .setPrecision(UInt32Value.newBuilder()
                        .setValue(adValue.getPrecisionType())
                        .build())
                .build();
    }
}
