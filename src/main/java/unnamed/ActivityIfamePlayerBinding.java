/*
 * Binds the iframe player layout. mapBindings fills four slots: slot 0 is the root FrameLayout and
 * slots 1 to 3 are the views listed in sViewsWithIds. The public constructor collects those views,
 * and the private one hands them to VideoPlayerBinding and then marks the binding dirty. Since
 * nothing is bound, the single dirty bit only records that one pass is pending until
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alrolio.R;

/**
 * Generated data binding of layout/activity_ifame_player.xml: finds the views of VideoPlayerBinding
 * by id. The layout declares no variables.
 */
public final class ActivityIfamePlayerBinding extends VideoPlayerBinding {

    /**
     * Maps each view id to its index in the bindings array, so the WebView lands at 1, the
     * progress bar at 2 and the error text at 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.loading_video, 2);
        sViewsWithIds.put(R.id.tv_error_load_video, 3);
    }

    public long mDirtyFlags;

    public ActivityIfamePlayerBinding(View root, DataBindingComponent bindingComponent) {
        // 4 is the array size: the root plus three id'd views. The null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityIfamePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ProgressBar) bindings[2],
                (TextView) bindings[3],
                (WebView) bindings[1]);
        // -1 sets every bit at first; invalidateAll then narrows the flags to the single bit.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit 0x1 stands for the whole layout; hasPendingBindings reports true until
            // executeBindings sets it back to 0.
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
        // The layout has no observable fields, so no field change ever requests a rebind.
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
