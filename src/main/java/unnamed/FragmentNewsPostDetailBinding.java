/*
 * Collects the sixteen views of a news post detail screen, among them a thumbnail, title, author,
 * tags and content texts, a comments list with its progress bar and empty state, a comment input
 * and an ad container, and passes them to the superclass constructor. The public constructor lets
 * mapBindings fill a seventeen-slot array from sViewsWithIds, with the root LinearLayout in slot
 * 0. mDirtyFlags holds the one pending-pass bit. invalidateAll sets it and executeBindings clears
 * it, each under a lock on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Generated data binding of layout/fragment_news_post_detail.xml: finds the views of
 * NewsPostDetailBinding by id. The layout declares no variables.
 */
public final class FragmentNewsPostDetailBinding extends NewsPostDetailBinding {

    /**
     * Ids take slots 1 to 16, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.author_text, 5);
        sViewsWithIds.put(R.id.tags_text, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.comments_layout, 8);
        sViewsWithIds.put(R.id.comments_recycler_view, 9);
        sViewsWithIds.put(R.id.comments_progress, 10);
        sViewsWithIds.put(R.id.empty_state, 11);
        sViewsWithIds.put(R.id.retry_button, 12);
        sViewsWithIds.put(R.id.refresh_button, 13);
        sViewsWithIds.put(R.id.comment_input, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.ad_container, 16);
    }

    public long mDirtyFlags;

    public FragmentNewsPostDetailBinding(View root, DataBindingComponent bindingComponent) {
        // Seventeen slots: the root plus sixteen ids. An absent id leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentNewsPostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 5, the author
        // TextView, is first and slot 16, the ad FrameLayout, is last. Swapping two entries of
        // different types throws ClassCastException.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (EditText) bindings[14],
                (LinearLayout) bindings[8],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (ProgressBar) bindings[2],
                (ImageView) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[15],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (FrameLayout) bindings[16]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested, so the pass sees it.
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
        // Nothing is observed, so every notification is ignored.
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
