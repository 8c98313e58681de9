/*
 * Finds the nine views of a favorites screen, among them an avatar, a playlist title, a total
 * count, a loading layout and a list, and hands them to the superclass constructor. The public
 * constructor has mapBindings fill an array indexed through sViewsWithIds, with the root
 * LinearLayout in slot 0. The dirty flag in mDirtyFlags is the only mutable state. It is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under a lock on
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated data binding of layout/fragment_favorites.xml: finds the views of FavoritesBinding by
 * id. The layout declares no variables.
 */
public final class FragmentFavoritesBinding extends FavoritesBinding {

    /**
     * Ids take slots 1 to 9, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.avatar_frame, 2);
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.playlist_button, 4);
        sViewsWithIds.put(R.id.play_list_title, 5);
        sViewsWithIds.put(R.id.total_count_text, 6);
        sViewsWithIds.put(R.id.refresh_button, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public long mDirtyFlags;

    public FragmentFavoritesBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine ids. A view that is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentFavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 8, the loading
        // FrameLayout, comes third.
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[8],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[9],
                (ImageView) bindings[7],
                (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which only resets the flag since nothing is bound.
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
        // With no observable fields, every notification is ignored.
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
