/*
 * Holds the seven views of the reviews layout as public final fields, set once by the constructor
 * from whatever a subclass passes in; inflate builds the concrete binding from the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;
import com.alrolio.base.ui.WriteReviewButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout/fragment_reviews.xml: its views, by the names its callers use. The
 * generated FragmentReviewsBinding2 finds them.
 */
public abstract class FragmentReviewsBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;
    public final ImageView avatarFrame;
    public final ImageView btnFilter;
    public final ImageView btnSearch;
    public final RecyclerView rvReviews;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WriteReviewButton vgReviewerProfile;

    /**
     * Parameters follow the field names alphabetically, not the subclass's slot order, so a
     * subclass must pass each view in this position.
     */
    protected FragmentReviewsBinding(Object _bindingComponent, View _root,
            ShapeableImageView avatar,
            ImageView avatarFrame,
            ImageView btnFilter,
            ImageView btnSearch,
            RecyclerView rvReviews,
            SwipeRefreshLayout swipeRefreshLayout,
            WriteReviewButton vgReviewerProfile) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.btnFilter = btnFilter;
        this.btnSearch = btnSearch;
        this.rvReviews = rvReviews;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.vgReviewerProfile = vgReviewerProfile;
    }

    /**
     * Inflates fragment_reviews and asks DataBindingUtil for the binding of its root. Since this
     * class is abstract, the object returned is always a subclass instance.
     */
    public static FragmentReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reviews, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
