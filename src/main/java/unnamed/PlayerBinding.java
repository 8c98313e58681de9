/*
 * Gives the video player screen typed references to its four views and a way to inflate the layout
 * with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data binding of layout/activity_player.xml: its views, by the names its callers use. The
 * generated ActivityPlayerBinding finds them.
 */
public abstract class PlayerBinding extends ViewDataBinding {

    public final PlayerView exoPlayer;
    public final ProgressBar loadingVideo;
    public final ConstraintLayout rootLayout;
    public final TextView tvErrorLoadVideo;

    /**
     * Views arrive in field order; the four parameters all differ in type, so a swapped pair fails
     * to compile.
     */
    protected PlayerBinding(Object _bindingComponent, View _root,
            PlayerView exoPlayer,
            ProgressBar loadingVideo,
            ConstraintLayout rootLayout,
            TextView tvErrorLoadVideo) {
        super(_bindingComponent, _root, 0);
        this.exoPlayer = exoPlayer;
        this.loadingVideo = loadingVideo;
        this.rootLayout = rootLayout;
        this.tvErrorLoadVideo = tvErrorLoadVideo;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned binding's
     * root view itself, for example as an activity's content view.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_player, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
