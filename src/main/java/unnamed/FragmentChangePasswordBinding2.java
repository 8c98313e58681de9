/*
 * Finds the change-password views in an inflated tree and hands them to its base class. The static
 * table maps view ids to slot numbers, mapBindings walks the tree into a six-slot array, and the
 * private constructor casts each slot to its type. mDirtyFlags is read and written under this
 * object's lock and tracks whether a binding pass is due: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_change_password.xml: finds the views of
 * FragmentChangePasswordBinding by id. The layout declares no variables.
 */
public final class FragmentChangePasswordBinding2 extends FragmentChangePasswordBinding {

    /**
     * Each id maps to one slot, e.g. R.id.new_password_input maps to 3, so bindings[3] is the new
     * password EditText. Every slot number must stay below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password_input, 1);
        sViewsWithIds.put(R.id.change_pw_btn_confirm_current_password, 2);
        sViewsWithIds.put(R.id.new_password_input, 3);
        sViewsWithIds.put(R.id.confirm_password_input, 4);
        sViewsWithIds.put(R.id.change_pw_btn_reset_password, 5);
    }

    public long mDirtyFlags;

    public FragmentChangePasswordBinding2(View root, DataBindingComponent bindingComponent) {
        // 6 is the slot count: the five mapped views plus slot 0, which holds the LinearLayout
        // whose tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[1],
                (EditText) bindings[3]);
        // -1 sets every bit; invalidateAll below narrows it to bit 0.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the one flag and means rebind all.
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
