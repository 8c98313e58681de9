/*
 * Collects the twelve views of a login and register form, including text inputs for username,
 * account name, email, password and password confirmation, and passes them to the superclass
 * constructor. mapBindings walks the inflated root and fills a thirteen-slot array by way of
 * sViewsWithIds, with the root LinearLayout in slot 0. A rebind only clears mDirtyFlags.
 * invalidateAll sets it and hasPendingBindings reports it, each step holding the lock on this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_login.xml: finds the views of LoginFormBinding by id.
 * The layout declares no variables.
 */
public final class FragmentLoginBinding extends LoginFormBinding {

    /**
     * Ids map to slots 1 to 12. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.login_description, 3);
        sViewsWithIds.put(R.id.register_description, 4);
        sViewsWithIds.put(R.id.username_input, 5);
        sViewsWithIds.put(R.id.account_name_input, 6);
        sViewsWithIds.put(R.id.email_input, 7);
        sViewsWithIds.put(R.id.password_input, 8);
        sViewsWithIds.put(R.id.confirm_password_input, 9);
        sViewsWithIds.put(R.id.forgot_password_link, 10);
        sViewsWithIds.put(R.id.login_button, 11);
        sViewsWithIds.put(R.id.register_button, 12);
    }

    public long mDirtyFlags;

    public FragmentLoginBinding(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root plus the twelve ids. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor, not the indexes. For example, slot 6, the
        // account name EditText, is first and slot 5, the username EditText, is last. A view of
        // the wrong type throws ClassCastException.
        super(bindingComponent, root,
                (EditText) bindings[6],
                (ImageView) bindings[1],
                (EditText) bindings[9],
                (EditText) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (EditText) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (EditText) bindings[5]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until a pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is only requested here. The flag is cleared later, when executeBindings runs.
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
