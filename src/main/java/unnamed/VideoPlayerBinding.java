package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/activity_ifame_player.xml: its views, by the names its callers use. The
 * generated ActivityIfamePlayerBinding finds them.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ProgressBar loadingVideo;
    public final TextView tvErrorLoadVideo;
    public final WebView webView;

    protected VideoPlayerBinding(Object _bindingComponent, View _root,
            ProgressBar loadingVideo,
            TextView tvErrorLoadVideo,
            WebView webView) {
        super(_bindingComponent, _root, 0);
        this.loadingVideo = loadingVideo;
        this.tvErrorLoadVideo = tvErrorLoadVideo;
        this.webView = webView;
    }
}
