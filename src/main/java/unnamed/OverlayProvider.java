package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;

import java.util.List;

public abstract class OverlayProvider {
    /**
     * Returns CueLists.EMPTY for every provider; the argument is not read.
     */
    public static List getAdViewOverlays(AdViewProvider adViewProvider) {
        CueListSentinel sentinel = CueList.SENTINEL;
        return CueLists.EMPTY;
    }
}
