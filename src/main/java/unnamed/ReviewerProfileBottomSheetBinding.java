package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding of layout/layout_reviewer_profile_bottom_sheet.xml: its views, by the names its
 * callers use. The generated LayoutReviewerProfileBottomSheetBinding finds them.
 */
public abstract class ReviewerProfileBottomSheetBinding extends ViewDataBinding {

    // A ReactionButton in the layout; typed by its served superclass until that class compiles.
    public final RelativeLayout dislikeButton;
    public final TextView followButton;
    public final TextView followersCount;
    // A ReactionButton in the layout; typed by its served superclass until that class compiles.
    public final RelativeLayout likeButton;
    // A ReactionButton in the layout; typed by its served superclass until that class compiles.
    public final RelativeLayout loveButton;
    public final View overlay;
    public final TextView reviewCountView;
    public final TextView reviewPointView;
    public final CircleImageView reviewerAva;
    public final ImageView reviewerAvaFrame;
    public final TextView tvReviewerName;

    protected ReviewerProfileBottomSheetBinding(Object _bindingComponent, View _root,
            RelativeLayout dislikeButton,
            TextView followButton,
            TextView followersCount,
            RelativeLayout likeButton,
            RelativeLayout loveButton,
            View overlay,
            TextView reviewCountView,
            TextView reviewPointView,
            CircleImageView reviewerAva,
            ImageView reviewerAvaFrame,
            TextView tvReviewerName) {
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
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reviewer_profile_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
