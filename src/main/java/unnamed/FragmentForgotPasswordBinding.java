/*
 * Finds the three views of a forgot-password screen, a back control, an email input and a submit
 * control, and stores them in public final fields. The public constructor lets mapBindings fill a
 * four-slot array from sViewsWithIds, and the private one reads slots 1 to 3 into the fields.
 * mDirtyFlags marks a pending pass: invalidateAll sets it and executeBindings clears it, under a
 * lock on this instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/fragment_forgot_password.xml: finds its views by id and holds them under
 * the names its callers use. The layout declares no variables.
 */
public final class FragmentForgotPasswordBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 for the ids. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    /**
     * These fields are set once in the constructor and are the way callers reach the views.
     */
    public final ImageView backButton;
    public final EditText emailInput;
    public final TextView submitButton;

    public long mDirtyFlags;

    public FragmentForgotPasswordBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.emailInput = (EditText) bindings[2];
        this.submitButton = (TextView) bindings[3];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so one pass is pending after construction.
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
