/*
 * Finds the seven views of the reviews layout and hands them to FragmentReviewsBinding's
 * constructor. mapBindings fills an 8-slot array from sViewsWithIds, with the root LinearLayout in
 * slot 0. The private constructor casts each slot into the parameter of the matching field. The
 * layout binds no data, so the dirty flag only records whether the scheduled empty pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;
import com.alrolio.base.ui.WriteReviewButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated data binding of layout/fragment_reviews.xml: finds the views of FragmentReviewsBinding
 * by id. The layout declares no variables.
 */
public final class FragmentReviewsBinding2 extends FragmentReviewsBinding {

    /**
     * Slots 1 to 7, one per view; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_reviewer_profile, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.avatar_frame, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.btn_filter, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_reviews, 7);
    }

    public long mDirtyFlags;

    public FragmentReviewsBinding2(View root, DataBindingComponent bindingComponent) {
        // 8 is seven id slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentReviewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. btnFilter takes slot 5 and
        // btnSearch takes slot 4, matching btn_filter at 5 and btn_search at 4 in sViewsWithIds.
        super(bindingComponent, root,
                (ShapeableImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[6],
                (WriteReviewButton) bindings[1]);
        // -1 until invalidateAll below narrows it to 0x1 and requests the first pass.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
