/*
 * Data-binding class for a download-sources layout with a header, an internal section and an
 * external section. The public constructor resolves views into a 13-slot array, hands five of them
 * to the superclass and marks the binding dirty. It declares no variables, so executing bindings
 * only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

public final class DownloadSourcesBinding extends DownloadSourceBinding {

    /**
     * Maps layout ids to slots 1 to 12 of the bindings array; slot 0 is the root scroll view,
     * which is found without an id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as pending before its first execution.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ct_header, 1);
        viewIdMap.put(R.id.header_title, 2);
        viewIdMap.put(R.id.button_close, 3);
        viewIdMap.put(R.id.ct_internal_download, 4);
        viewIdMap.put(R.id.internal_download_title, 5);
        viewIdMap.put(R.id.internal_download_desc, 6);
        viewIdMap.put(R.id.rcv_internal_download_source_list, 7);
        viewIdMap.put(R.id.divide_line, 8);
        viewIdMap.put(R.id.ct_external_download, 9);
        viewIdMap.put(R.id.external_download_title, 10);
        viewIdMap.put(R.id.external_download_desc, 11);
        viewIdMap.put(R.id.rcv_external_download_source_list, 12);
    }

    public DownloadSourcesBinding(View root, DataBindingComponent bindingComponent) {
        // 13 matches the slot count: the root at 0 plus the twelve mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private DownloadSourcesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets the close button (slot 3), external container (9), internal
        // container (4), external list (12) and internal list (7).
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[4], (RecyclerView) bindings[12], (RecyclerView) bindings[7]);
        ConstraintLayout ctHeader = (ConstraintLayout) bindings[1];
        View divideLine = (View) bindings[8];
        TextView externalDownloadDesc = (TextView) bindings[11];
        TextView externalDownloadTitle = (TextView) bindings[10];
        TextView headerTitle = (TextView) bindings[2];
        TextView internalDownloadDesc = (TextView) bindings[6];
        TextView internalDownloadTitle = (TextView) bindings[5];

        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set; it marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int whichField, Object value) {
        // Reports every variable as accepted, although none is stored.
        return true;
    }
}
