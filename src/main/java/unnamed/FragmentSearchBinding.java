/*
 * Finds the fifteen views of the search layout and passes them to SearchBinding's constructor.
 * mapBindings walks the inflated tree into a 16-slot array using the ids in sViewsWithIds, with
 * the root LinearLayout in slot 0. The private constructor casts each slot to its view type. With
 * nothing bound, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_search.xml: finds the views of SearchBinding by id. The
 * layout declares no variables.
 */
public final class FragmentSearchBinding extends SearchBinding {

    /**
     * Slots 1 to 15, one id each with no gaps; the number after each id is the index the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.keyword_input, 3);
        sViewsWithIds.put(R.id.country_input, 4);
        sViewsWithIds.put(R.id.year_input, 5);
        sViewsWithIds.put(R.id.search_button, 6);
        sViewsWithIds.put(R.id.result_text, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.empty_text, 10);
        sViewsWithIds.put(R.id.error_text, 11);
        sViewsWithIds.put(R.id.history_recycler, 12);
        sViewsWithIds.put(R.id.ranking_recycler, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.movie_recycler, 15);
    }

    public long mDirtyFlags;

    public FragmentSearchBinding(View root, DataBindingComponent bindingComponent) {
        // 16 is 15 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so this order decides which SearchBinding parameter receives
        // which view. back_button (slot 2) comes first, keyword_input (slot 3) eighth and
        // year_input (slot 5) last. The three EditText slots and four RecyclerView slots share
        // types, so swapping two of them would still compile and cast.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (EditText) bindings[4],
                (TextView) bindings[10],
                (LinearLayout) bindings[9],
                (TextView) bindings[11],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[12],
                (EditText) bindings[3],
                (RecyclerView) bindings[15],
                (ProgressBar) bindings[8],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[14],
                (TextView) bindings[7],
                (ImageView) bindings[6],
                (EditText) bindings[5]);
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
