/*
 * Finds the four views of the show-all layout and keeps them as public final fields. mapBindings
 * fills a 5-slot array from sViewsWithIds, with the root LinearLayout in slot 0, and the private
 * constructor casts each slot. No data is bound, so the dirty flag is set by invalidateAll and
 * cleared by the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;

/**
 * Data binding of layout/fragment_show_all.xml: finds its views by id and holds them under the
 * names its callers use. The layout declares no variables.
 */
public final class FragmentShowAllBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final RecyclerView recyclerView;
    /**
     * rootView is slot 1, the LinearLayout with id root_view, not the layout root in slot 0.
     */
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;

    public long mDirtyFlags;

    public FragmentShowAllBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is four id slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentShowAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[4];
        this.rootView = (LinearLayout) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.titleView = (TextView) bindings[2];
        // -1 until invalidateAll below narrows it to 0x1.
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
