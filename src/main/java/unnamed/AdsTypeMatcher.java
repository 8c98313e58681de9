/*
 * Base for matchers that decide whether a request fits one fixed ads type. The final isMatch
 * compares the given AdsType with the stored one by identity. Only on a match does it ask the
 * subclass's abstract check.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;
import io.bidmachine.unified.UnifiedAdRequestParams;

public abstract class AdsTypeMatcher {
    @NonNull
    public final AdsType adsType;

    public AdsTypeMatcher(@NonNull AdsType adsType) {
        this.adsType = adsType;
    }

    public final boolean isMatch(@NonNull AdsType adsType, @NonNull UnifiedAdRequestParams unifiedAdRequestParams, @NonNull AdContentType adContentType) {
        return adsType == this.adsType && isMatch(unifiedAdRequestParams, adContentType);
    }

    /**
     * Subclasses judge only request params and content type, because the ads type was already
     * checked by the final overload.
     */
    public abstract boolean isMatch(@NonNull UnifiedAdRequestParams unifiedAdRequestParams, @NonNull AdContentType adContentType);
}
