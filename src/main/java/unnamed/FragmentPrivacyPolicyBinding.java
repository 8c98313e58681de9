/*
 * Finds the three views of a privacy policy screen, a back control, a title and a WebView, and
 * passes them to the superclass constructor. The public constructor has mapBindings fill a
 * four-slot array indexed by sViewsWithIds, with the root LinearLayout in slot 0. The mDirtyFlags
 * bit is set by invalidateAll and cleared by executeBindings under a lock on this binding. Because
 * nothing is bound, a pass only resets that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_privacy_policy.xml: finds the views of
 * PrivacyPolicyBinding by id. The layout declares no variables.
 */
public final class FragmentPrivacyPolicyBinding extends PrivacyPolicyBinding {

    /**
     * Ids map to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public long mDirtyFlags;

    public FragmentPrivacyPolicyBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the index order matches the superclass parameter order. A view of another type at
        // any index throws ClassCastException.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so one pass is pending after construction.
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
        // Returning false for every change means only invalidateAll marks this binding dirty.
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
