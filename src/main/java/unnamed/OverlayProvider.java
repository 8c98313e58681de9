package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class OverlayProvider {
    /**
     * Returns the empty ImmutableList for every provider; the argument is not read.
     */
    public static List getAdViewOverlays(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
