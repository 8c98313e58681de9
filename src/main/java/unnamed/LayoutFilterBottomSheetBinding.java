/*
 * Hands the filter bottom sheet's single RecyclerView to FilterBottomSheetBinding. The public
 * constructor asks mapBindings for a two-slot array: slot 0 is the root LinearLayout and slot 1
 * the view with id recycler_view. The layout has nothing to bind, so mDirtyFlags only marks a
 * pending rebind. invalidateAll sets it and executeBindings clears it, both under the binding's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Generated data binding of layout/layout_filter_bottom_sheet.xml: finds the views of
 * FilterBottomSheetBinding by id. The layout declares no variables.
 */
public final class LayoutFilterBottomSheetBinding extends FilterBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags;

    public LayoutFilterBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // The count 2 covers the root's slot 0 and recycler_view's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        // -1 sets every bit before invalidateAll narrows it to 1, so either way a rebind is
        // pending right after construction.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag tags the root view with this binding, so a later lookup on that view returns
        // this instance.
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
