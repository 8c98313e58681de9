/*
 * Finds the eight views of a news post screen and keeps them in public final fields: a title, an
 * avatar and its frame, an action view, an expectation text, a refresh layout with a list, and a
 * write-review button. The public constructor has mapBindings fill a ten-slot array from
 * sViewsWithIds, and the private one copies slots 2 to 9 into the fields. Unlike the LinearLayout
 * roots elsewhere, slot 0 here is a FrameLayout. Slot 1, the content layout, is mapped but never
 * read. mDirtyFlags marks a pending pass and is guarded by a lock on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;
import com.alrolio.base.ui.WriteReviewButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout/fragment_news_post.xml: finds its views by id and holds them under the
 * names its callers use. The layout declares no variables.
 */
public final class FragmentNewsPostBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 9, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatar_frame, 4);
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.expectation_view, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.write_review_button, 9);
    }

    /**
     * Each field is assigned once in the constructor from its array slot and may be null if the
     * layout lacks that id.
     */
    public final ImageView actionView;
    public final ShapeableImageView avatar;
    public final ImageView avatarFrame;
    public final TextView expectationView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final WriteReviewButton writeReviewButton;

    public long mDirtyFlags;

    public FragmentNewsPostBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentNewsPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Fields are filled in name order, so the indexes jump around. For example, actionView
        // takes slot 5 and titleView takes slot 2.
        this.actionView = (ImageView) bindings[5];
        this.avatar = (ShapeableImageView) bindings[3];
        this.avatarFrame = (ImageView) bindings[4];
        this.expectationView = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshLayout = (SwipeRefreshLayout) bindings[7];
        this.titleView = (TextView) bindings[2];
        this.writeReviewButton = (WriteReviewButton) bindings[9];
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind.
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
        // No field change ever marks this binding dirty.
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
