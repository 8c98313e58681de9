/*
 * Matches fullscreen ad requests only when the requested content type is Static, without
 * inspecting the request parameters.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;
import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;

public final class StaticContentMatcher extends AdsTypeMatcher
{
    public StaticContentMatcher(final AdsType adsType) {
        super(adsType);
    }

    @Override
    public boolean isMatch(@NonNull final UnifiedAdRequestParams unifiedAdRequestParams, @NonNull final AdContentType adContentType) {
        // The params must be fullscreen request params, or this cast throws ClassCastException
        // before the content type is checked.
        return isMatch((UnifiedFullscreenAdRequestParams) unifiedAdRequestParams, adContentType);
    }

    public boolean isMatch(@NonNull final UnifiedFullscreenAdRequestParams unifiedFullscreenAdRequestParams, @NonNull final AdContentType adContentType) {
        return adContentType == AdContentType.Static;
    }
}
