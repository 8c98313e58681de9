/*
 * Collects the fourteen views of a download list screen by id and passes them, cast to their view
 * types, to the superclass constructor. The public constructor runs mapBindings over the inflated
 * root, which uses sViewsWithIds to put each view at its index, with slot 0 for the root
 * LinearLayout. mDirtyFlags is the only state a rebind touches. invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it, each under a lock on this
 * instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated data binding of layout/fragment_download_list.xml: finds the views of
 * DownloadListBinding by id. The layout declares no variables.
 */
public final class FragmentDownloadListBinding extends DownloadListBinding {

    /**
     * Maps each view id to its slot in the bindings array. Indexes run from 1 to 14 because slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.avatar_frame, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.downloads_toggle, 6);
        sViewsWithIds.put(R.id.local_videos_toggle, 7);
        sViewsWithIds.put(R.id.mode_switch, 8);
        sViewsWithIds.put(R.id.all_check_box, 9);
        sViewsWithIds.put(R.id.check_box, 10);
        sViewsWithIds.put(R.id.sort_button, 11);
        sViewsWithIds.put(R.id.sort_label, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }

    public long mDirtyFlags;

    public FragmentDownloadListBinding(View root, DataBindingComponent bindingComponent) {
        // The count 15 is the root slot plus the fourteen ids above. An id that is missing from
        // the inflated layout leaves null in its slot, and that null is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentDownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not index order. A view
        // of another type at an index throws ClassCastException here, before any field is set.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (CheckBox) bindings[9],
                (ShapeableImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (CheckBox) bindings[10],
                (RadioButton) bindings[6],
                (RadioButton) bindings[7],
                (SwitchCompat) bindings[8],
                (RecyclerView) bindings[14],
                (EditText) bindings[5],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (SwipeRefreshLayout) bindings[13]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps a flag written here visible to hasPendingBindings and
        // executeBindings on other threads.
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
        // No observable is ever registered, so no field change can mark this binding dirty.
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
