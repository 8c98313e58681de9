/*
 * Fills the four views of the confirm dialog from one scan of the inflated tree, clears the root's
 * layout tag and then marks itself dirty, so data binding schedules one pass. That pass finds
 * nothing to bind and only clears the flag, so callers set texts and clicks on the views directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/dialog_confirm.xml: finds the views of TextViewsBinding by id.
 * The layout declares no variables.
 */
public final class DialogConfirmBinding extends TextViewsBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the tagged root,
     * so the ids take slots 1 to 4 and the array size passed is 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }

    public long mDirtyFlags;

    public DialogConfirmBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds (3 btn_negative, 4 btn_positive, 2 tv_message, 1
        // tv_title) and are passed in the order the parent constructor takes its views.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll narrows the
        // flags to the one bit in use.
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
