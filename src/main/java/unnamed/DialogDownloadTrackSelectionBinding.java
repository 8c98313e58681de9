/*
 * Finds the close button and the list of the download track dialog in one scan of the inflated
 * tree and keeps them as final fields. The root's layout tag is cleared, the binding is stored on
 * the root, and invalidateAll schedules one pass. That pass binds nothing and only clears the
 * dirty flag, so callers fill the list and wire the button themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Data binding of layout/dialog_download_track_selection.xml: finds its views by id and holds them
 * under the names its callers use. The layout declares no variables.
 */
public final class DialogDownloadTrackSelectionBinding extends ViewDataBinding {

    /**
     * Slot 0 of the mapBindings array is the root, so btn_close and recycler_view take slots 1 and
     * 2 and the array size passed is 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final ImageView btnClose;
    public final RecyclerView recyclerView;

    public long mDirtyFlags;

    public DialogDownloadTrackSelectionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDownloadTrackSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange never asks for
        // a rebind.
        super(bindingComponent, root, 0);
        this.btnClose = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the one bit in
        // use.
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
        // requestRebind schedules executeBindings for the next frame instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings pass resets
            // the flags to 0.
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
