/*
 * Finds the create-news-post views in an inflated tree and hands them to its base class. The
 * static table assigns each of sixteen view ids a slot from 1 to 16, and mapBindings walks the
 * tree into a 17-slot array. The private constructor casts each slot and passes it on in the base
 * class's parameter order. mDirtyFlags, guarded by this object's lock, records whether a binding
 * pass is due; invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_create_news_post.xml: finds the views of
 * FragmentCreateNewsPostBinding by id. The layout declares no variables.
 */
public final class FragmentCreateNewsPostBinding2 extends FragmentCreateNewsPostBinding {

    /**
     * Slot numbers follow the table's order, from back_button at 1 to submit_button at 16.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_input, 3);
        sViewsWithIds.put(R.id.body_input, 4);
        sViewsWithIds.put(R.id.counter_text, 5);
        sViewsWithIds.put(R.id.link_input, 6);
        sViewsWithIds.put(R.id.attach_image_button, 7);
        sViewsWithIds.put(R.id.image_button, 8);
        sViewsWithIds.put(R.id.photo_name_text, 9);
        sViewsWithIds.put(R.id.remove_image_button, 10);
        sViewsWithIds.put(R.id.public_switch, 11);
        sViewsWithIds.put(R.id.private_mode_text, 12);
        sViewsWithIds.put(R.id.anonymous_switch, 13);
        sViewsWithIds.put(R.id.anonymous_mode_text, 14);
        sViewsWithIds.put(R.id.preview_button, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
    }

    public long mDirtyFlags;

    public FragmentCreateNewsPostBinding2(View root, DataBindingComponent bindingComponent) {
        // 17 is the slot count: the sixteen mapped views plus slot 0, which holds the
        // NestedScrollView whose tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentCreateNewsPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[14],
                (SwitchCompat) bindings[13],
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (ImageView) bindings[8],
                (EditText) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (SwitchCompat) bindings[11],
                (ImageView) bindings[10],
                (TextView) bindings[16],
                (EditText) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows it to bit 0.
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings. The lock makes the write
            // from either method visible here.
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
        // No observable field is watched, so a field change never asks for a rebind.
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
