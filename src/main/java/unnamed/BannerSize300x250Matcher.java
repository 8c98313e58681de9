/*
 * An AdsTypeMatcher that accepts a banner request only when its requested size is 300x250. The
 * generic isMatch casts the params to the banner type and delegates, and adContentType is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public final class BannerSize300x250Matcher extends AdsTypeMatcher {

    public BannerSize300x250Matcher(AdsType adsType) {
        super(adsType);
    }

    @Override
    public boolean isMatch(
            @NonNull UnifiedAdRequestParams requestParams,
            @NonNull AdContentType adContentType
    ) {
        // The cast throws ClassCastException if non-banner params reach this matcher.
        return isMatch((UnifiedBannerAdRequestParams) requestParams, adContentType);
    }

    public boolean isMatch(
            @NonNull UnifiedBannerAdRequestParams requestParams,
            @NonNull AdContentType adContentType
    ) {
        // Any other size, including a null one, returns false.
        return BannerRequestUtils.getAdRequestParameters(requestParams).getBannerSize() == BannerSize.Size_300x250;
    }
}
