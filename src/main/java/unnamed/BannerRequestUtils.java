/*
 * Static helper that reads the AdRequestParameters held by banner request params, used for banner
 * size matching.
 */
package unnamed;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public abstract class BannerRequestUtils {

    public static AdRequestParameters getAdRequestParameters(UnifiedBannerAdRequestParams requestParams) {
        return requestParams.getAdRequestParameters();
    }

}
