/*
 * Gives the favourites screen typed, final references to the views of fragment_favorites, such as
 * the avatar, the list, the loading layout and the refresh, menu and playlist buttons, so it need
 * not look them up by id. It is abstract with a protected constructor, so it can only be built
 * through a subclass that passes in views it has already found. inflate builds it from the layout
 * instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout/fragment_favorites.xml: its views, by the names its callers use. The
 * generated FragmentFavoritesBinding finds them.
 */
public abstract class FavoritesBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;
    public final ImageView avatarFrame;
    public final FrameLayout loadingLayout;
    public final ImageView menuButton;
    public final TextView playListTitle;
    public final LinearLayout playlistButton;
    public final RecyclerView recyclerView;
    public final ImageView refreshButton;
    public final TextView totalCountText;

    /**
     * Parameters are taken by position. A subclass that swaps two views of one type, such as two
     * ImageViews, stores each under the other's name without error.
     */
    protected FavoritesBinding(Object _bindingComponent, View _root,
            ShapeableImageView avatar,
            ImageView avatarFrame,
            FrameLayout loadingLayout,
            ImageView menuButton,
            TextView playListTitle,
            LinearLayout playlistButton,
            RecyclerView recyclerView,
            ImageView refreshButton,
            TextView totalCountText) {
        // The 0 says the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.loadingLayout = loadingLayout;
        this.menuButton = menuButton;
        this.playListTitle = playListTitle;
        this.playlistButton = playlistButton;
        this.recyclerView = recyclerView;
        this.refreshButton = refreshButton;
        this.totalCountText = totalCountText;
    }

    public static FavoritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
