/*
 * Collects the views of the movie history action sheet into MovieHistoryActionBinding. mapBindings
 * fills a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5 hold the views in
 * sViewsWithIds. The private constructor casts each slot to its view type. No values are bound, so
 * mDirtyFlags only marks a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/layout_movie_history_action_bottom_sheet.xml: finds the views of
 * MovieHistoryActionBinding by id. The layout declares no variables.
 */
public final class LayoutMovieHistoryActionBottomSheetBinding extends MovieHistoryActionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_title_text, 1);
        sViewsWithIds.put(R.id.view_detail_layout, 2);
        sViewsWithIds.put(R.id.view_detail_button, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public long mDirtyFlags;

    public LayoutMovieHistoryActionBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutMovieHistoryActionBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: cancel_button (slot
        // 5) comes first and movie_title_text (slot 1) third.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (LinearLayout) bindings[2]);
        // Starting at -1 and then calling invalidateAll leaves the flag at 1, so
        // hasPendingBindings is true from the start.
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
