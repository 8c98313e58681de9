/*
 * Gathers the twelve views of a profile editing screen, including text inputs for username, email
 * and password and update and delete controls, and passes them to the superclass constructor.
 * mapBindings walks the inflated root once and fills an array laid out by sViewsWithIds, with the
 * root LinearLayout in slot 0. One bit in mDirtyFlags records a pending pass. invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it.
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
 * Generated data binding of layout/fragment_edit_profile.xml: finds the views of EditProfileBinding
 * by id. The layout declares no variables.
 */
public final class FragmentEditProfileBinding extends EditProfileBinding {

    /**
     * Ids map to slots 1 to 12. Slot 0 stays reserved for the root, which is found by its tag
     * rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_layout, 1);
        sViewsWithIds.put(R.id.guest_title, 2);
        sViewsWithIds.put(R.id.guest_message, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.register_button, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.account_name_text, 7);
        sViewsWithIds.put(R.id.edt_username, 8);
        sViewsWithIds.put(R.id.edt_email, 9);
        sViewsWithIds.put(R.id.edt_password, 10);
        sViewsWithIds.put(R.id.update_button, 11);
        sViewsWithIds.put(R.id.delete_button, 12);
    }

    public long mDirtyFlags;

    public FragmentEditProfileBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: one for the root and twelve for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes appear out of order because each is cast to the type that the superclass expects
        // at that position. For example, slot 7 goes first as the account name TextView.
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[12],
                (EditText) bindings[9],
                (EditText) bindings[10],
                (EditText) bindings[8],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is nonzero after construction, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only thing to track is whether a pass is pending.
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
        // Returning false for every field means only invalidateAll can make this binding dirty.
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
