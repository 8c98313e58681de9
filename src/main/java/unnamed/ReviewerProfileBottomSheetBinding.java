/*
 * Holds the reviewer profile sheet's eleven views as final fields. The constructor, which only a
 * subclass can call, sets each one once, so callers read the views straight off the binding
 * instead of looking them up. The static inflate builds the layout and returns its binding. With
 * attachToRoot false, root only supplies layout parameters and the caller adds the view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;
import com.alrolio.base.ui.ReactionButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding of layout/layout_reviewer_profile_bottom_sheet.xml: its views, by the names its
 * callers use. The generated LayoutReviewerProfileBottomSheetBinding finds them.
 */
public abstract class ReviewerProfileBottomSheetBinding extends ViewDataBinding {

    public final ReactionButton dislikeButton;
    public final TextView followButton;
    public final TextView followersCount;
    public final ReactionButton likeButton;
    public final ReactionButton loveButton;
    public final View overlay;
    public final TextView reviewCountView;
    public final TextView reviewPointView;
    public final CircleImageView reviewerAva;
    public final ImageView reviewerAvaFrame;
    public final TextView tvReviewerName;

    protected ReviewerProfileBottomSheetBinding(Object _bindingComponent, View _root,
            ReactionButton dislikeButton,
            TextView followButton,
            TextView followersCount,
            ReactionButton likeButton,
            ReactionButton loveButton,
            View overlay,
            TextView reviewCountView,
            TextView reviewPointView,
            CircleImageView reviewerAva,
            ImageView reviewerAvaFrame,
            TextView tvReviewerName) {
        // The 0 is the number of observable fields this binding watches. This class declares no
        // bound variables, so no change listeners are set up, and views change only when code sets
        // them.
        super(_bindingComponent, _root, 0);
        this.dislikeButton = dislikeButton;
        this.followButton = followButton;
        this.followersCount = followersCount;
        this.likeButton = likeButton;
        this.loveButton = loveButton;
        this.overlay = overlay;
        this.reviewCountView = reviewCountView;
        this.reviewPointView = reviewPointView;
        this.reviewerAva = reviewerAva;
        this.reviewerAvaFrame = reviewerAvaFrame;
        this.tvReviewerName = tvReviewerName;
    }

    public static ReviewerProfileBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is typed as this binding without a cast. The
        // default component from DataBindingUtil is passed, so no custom binding component takes
        // part.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reviewer_profile_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
