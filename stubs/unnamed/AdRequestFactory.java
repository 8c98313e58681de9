// Stand-in for a piece of BidMachine's Google Mobile Ads adapter that the decompiled files in `unnamed` name this way (no twin, not served); plain, no ads.
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;

/** Builds the request of a GAM unit; the stand-in's requests carry nothing. */
public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdManagerAdRequest createAdRequest(GAMLoader loader, GAMUnitData unitData) {
        return new AdManagerAdRequest.Builder().build();
    }

    public static AdManagerAdRequest buildRequest(GAMLoader loader, GAMUnitData unitData) {
        return createAdRequest(loader, unitData);
    }

    public static AdManagerAdRequest create(GAMLoader loader, GAMUnitData unitData) {
        return createAdRequest(loader, unitData);
    }
}
