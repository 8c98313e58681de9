/*
 * Hands the reviewer profile sheet's views to ReviewerProfileBottomSheetBinding, including its
 * avatar, counts, follow text and three reaction buttons. mapBindings fills thirteen slots: the
 * root at 0, whose type is FrameLayout here rather than LinearLayout, and the twelve ids of
 * sViewsWithIds at 1 to 12. The private constructor casts each slot to the type its superclass
 * parameter needs. No values are bound, so mDirtyFlags only marks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;
import com.alrolio.base.ui.ReactionButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated data binding of layout/layout_reviewer_profile_bottom_sheet.xml: finds the views of
 * ReviewerProfileBottomSheetBinding by id. The layout declares no variables.
 */
public final class LayoutReviewerProfileBottomSheetBinding extends ReviewerProfileBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the slot index that mapBindings writes its view into; overlay at 1 is later
        // passed on as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.reviewer_ava, 3);
        sViewsWithIds.put(R.id.reviewer_ava_frame, 4);
        sViewsWithIds.put(R.id.tv_reviewer_name, 5);
        sViewsWithIds.put(R.id.followers_count, 6);
        sViewsWithIds.put(R.id.review_point_view, 7);
        sViewsWithIds.put(R.id.review_count_view, 8);
        sViewsWithIds.put(R.id.follow_button, 9);
        sViewsWithIds.put(R.id.love_button, 10);
        sViewsWithIds.put(R.id.like_button, 11);
        sViewsWithIds.put(R.id.dislike_button, 12);
    }

    public long mDirtyFlags;

    public LayoutReviewerProfileBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 and twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutReviewerProfileBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: dislike_button (slot 12) comes first,
        // and reviewer_ava (slot 3) is cast to CircleImageView.
        super(bindingComponent, root,
                (ReactionButton) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (ReactionButton) bindings[11],
                (ReactionButton) bindings[10],
                (View) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (CircleImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        // The root is cast to FrameLayout before its tag is cleared, so the layout's root must be
        // a FrameLayout or the cast throws.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
