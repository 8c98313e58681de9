/*
 * Hands the play list bottom sheet's header, add button and list to
 * FragmentPlayListBottomSheetBinding. mapBindings fills four slots: the root LinearLayout at 0 and
 * the three ids of sViewsWithIds at 1 to 3. The private constructor casts each slot to its view
 * type. With no variables to bind, mDirtyFlags is a single pending-rebind bit, guarded by the
 * binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Generated data binding of layout/layout_play_list_bottom_sheet.xml: finds the views of
 * FragmentPlayListBottomSheetBinding by id. The layout declares no variables.
 */
public final class LayoutPlayListBottomSheetBinding extends FragmentPlayListBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_header, 1);
        sViewsWithIds.put(R.id.bottom_sheet_add, 2);
        sViewsWithIds.put(R.id.bottom_sheet_rv, 3);
    }

    public long mDirtyFlags;

    public LayoutPlayListBottomSheetBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus bottom_sheet_header, bottom_sheet_add and bottom_sheet_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutPlayListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: bottom_sheet_add (slot 2) is passed before
        // bottom_sheet_header (slot 1).
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (RecyclerView) bindings[3]);
        // -1 marks everything dirty; invalidateAll below then sets 1, so a rebind is pending as
        // soon as construction ends.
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
