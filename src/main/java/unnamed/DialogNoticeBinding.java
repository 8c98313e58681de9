/*
 * Gives the notice dialog's title, description and positive button typed fields in one pass at
 * construction. The public constructor has mapBindings walk the inflated tree into a four-slot
 * array, and the private one casts each slot into its field, tags the root and raises one dirty
 * bit. With no variables or observables, executeBindings only clears that bit, so
 * hasPendingBindings is true just from construction or invalidateAll until the next binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/dialog_notice.xml: finds its views by id and holds them under the names
 * its callers use. The layout declares no variables.
 */
public final class DialogNoticeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so these
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
    }

    public final TextView descriptionText;
    public final TextView positiveButton;
    public final TextView titleText;

    public long mDirtyFlags;

    public DialogNoticeBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root LinearLayout plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.descriptionText = (TextView) bindings[2];
        this.positiveButton = (TextView) bindings[3];
        this.titleText = (TextView) bindings[1];
        // Any nonzero value means bindings are pending; invalidateAll below narrows it to the
        // single bit 0x1.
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
