/*
 * Keeps the browser sheet's nine views as final fields that the constructor sets once, so callers
 * reach each view without a lookup.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/layout_browser_bottom_sheet.xml: its views, by the names its callers use.
 * The generated LayoutBrowserBottomSheetBinding finds them.
 */
public abstract class BrowserBottomSheetBinding extends ViewDataBinding {

    public final ImageView btnForward;
    public final ImageView btnBack;
    public final ImageView btnRefresh;
    public final ImageView btnClose;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    /**
     * The chrome client sets this bar's progress on each update and hides it once progress reaches
     * 100.
     */
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    /**
     * Shows the URL of the page that starts loading, or empty text when that URL is null.
     */
    public final TextView tvUrl;

    protected BrowserBottomSheetBinding(Object _bindingComponent, View _root,
            ImageView btnForward,
            ImageView btnBack,
            ImageView btnRefresh,
            ImageView btnClose,
            ConstraintLayout rootLayout,
            WebView webView,
            ProgressBar progressBar,
            TextView tvTitle,
            TextView tvUrl) {
        // The 0 is the count of local field ids: the layout binds no variables or observable
        // fields, as BrLookup's single _all entry shows.
        super(_bindingComponent, _root, 0);
        this.btnForward = btnForward;
        this.btnBack = btnBack;
        this.btnRefresh = btnRefresh;
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }
}
