/*
 * Finds the title, server list and cancel button of the download source sheet in one scan of the
 * inflated tree and passes them to DownloadUrlSelectionBinding. The root's layout tag is cleared,
 * the binding is stored on the root, and invalidateAll schedules one pass. That pass binds nothing
 * and only clears the dirty flag, so callers fill the list and texts themselves.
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
 * Generated data binding of layout/dialog_download_url_selection_by_streaming_source.xml: finds the
 * views of DownloadUrlSelectionBinding by id. The layout declares no variables.
 */
public final class DialogDownloadUrlSelectionByStreamingSourceBinding extends DownloadUrlSelectionBinding {

    /**
     * Slot 0 of the mapBindings array is the root, so the three ids take slots 1 to 3 and the
     * array size passed is 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.server_list, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public long mDirtyFlags;

    public DialogDownloadUrlSelectionByStreamingSourceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDownloadUrlSelectionByStreamingSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds (3 btn_cancel, 2 server_list, 1 txt_title) and are passed
        // in the order the parent constructor takes its views.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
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

    /**
     * Reports every variable id as accepted, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locks on this like invalidateAll and hasPendingBindings, so flag writes from other
        // threads are seen in order.
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
