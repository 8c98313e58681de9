/*
 * Banner ad backed by an AdManagerAdView. loadAd builds a fresh view sized to fill its parent and
 * sets its unit id, listener and fixed AdSize. It then starts a request built from the loader and
 * unit data. getAdView exposes that view, and destroyAd tears it down. All view work is marked for
 * the UI thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMBannerAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;

public final class GamBannerAd extends InternalGAMBannerAd {

    @NonNull
    private final AdSize adSize;
    @Nullable
    private AdManagerAdView adView;

    public GamBannerAd(@NonNull GAMLoader gamLoader,
                @NonNull AdsFormat adsFormat,
                @NonNull GAMUnitData gamUnitData,
                @NonNull AdSize adSize) {
        super(gamLoader, adsFormat, gamUnitData);
        this.adSize = adSize;
    }

    @Nullable
    @Override
    public View getAdView() {
        return adView;
    }

    @SuppressLint("MissingPermission")
    @UiThread
    @Override
    public void loadAd(@NonNull Context context, @NonNull InternalLoadListener inLoadListener) {
        // Each load replaces the stored view, so getAdView returns the view from the latest load.
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(getAdUnitId());
        // The listener and size are set before loadAd below, so the view is fully configured
        // before any load result can arrive.
        adView.setAdListener(new GamBannerListener(this, inLoadListener, null));
        adView.setAdSize(adSize);
        AdManagerAdRequest adRequest = AdRequestFactory.createAdRequest(getGamLoader(), getGamUnitData());
        adView.loadAd(adRequest);
    }

    @UiThread
    @Override
    public void destroyAd() {
        // Destroying the view and clearing the field makes later calls no-ops. getAdView then
        // returns null until the next load.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
