/*
 * Hands the streaming source sheet's dismiss icon and source list to StreamingSourceBinding.
 * mapBindings fills three slots: the root LinearLayout at 0, dismiss_button at 1 and source_list
 * at 2. The private constructor casts them to ImageView and RecyclerView. Nothing is bound to the
 * views, so mDirtyFlags only records a pending rebind between invalidateAll and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Generated data binding of layout/layout_streaming_source_bottomsheet.xml: finds the views of
 * StreamingSourceBinding by id. The layout declares no variables.
 */
public final class LayoutStreamingSourceBottomsheetBinding extends StreamingSourceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.source_list, 2);
    }

    public long mDirtyFlags;

    public LayoutStreamingSourceBottomsheetBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutStreamingSourceBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches slot order: dismiss_button (slot 1), then source_list
        // (slot 2).
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (RecyclerView) bindings[2]);
        // -1 then invalidateAll leaves the flag at 1, so hasPendingBindings is true right after
        // construction.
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
