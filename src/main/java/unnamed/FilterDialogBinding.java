/*
 * Binds a filter dialog layout that has no binding variables. The constructor maps twelve child
 * views plus the root, then requests one rebind through invalidateAll. After that, the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that flag without
 * touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

public final class FilterDialogBinding extends ReviewFilterBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is taken by the root, so the ids fill
     * slots 1 through 12 and mapBindings is sized 13.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long dirtyFlags;

    public FilterDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEW_INDEX_MAP));
    }

    private FilterDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are cast to the types the superclass expects; the container slots 2, 4, 6, 8 and
        // 10 are mapped but not passed on.
        super(dataBindingComponent, view, (Button) bindings[12], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7]);
        // -1 sets every bit dirty until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_INDEX_MAP.put(R.id.button_close, 1);
        VIEW_INDEX_MAP.put(R.id.category_filter, 2);
        VIEW_INDEX_MAP.put(R.id.tv_category_filter, 3);
        VIEW_INDEX_MAP.put(R.id.recommend_filter, 4);
        VIEW_INDEX_MAP.put(R.id.tv_recommend_filter, 5);
        VIEW_INDEX_MAP.put(R.id.spoiler_filter, 6);
        VIEW_INDEX_MAP.put(R.id.tv_spoiler_filter, 7);
        VIEW_INDEX_MAP.put(R.id.reviewer_filter, 8);
        VIEW_INDEX_MAP.put(R.id.tv_reviewer_filter, 9);
        VIEW_INDEX_MAP.put(R.id.order_by_filter, 10);
        VIEW_INDEX_MAP.put(R.id.tv_order_by_filter, 11);
        VIEW_INDEX_MAP.put(R.id.btn_apply, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used because no variables exist; requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, reporting it as handled by returning
        // true.
        return true;
    }
}
