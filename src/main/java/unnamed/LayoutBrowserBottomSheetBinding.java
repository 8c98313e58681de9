/*
 * Holds the browser bottom sheet's views for BrowserBottomSheetBinding and binds no values to
 * them. The constructor passes the views straight to the superclass, and dirtyFlags only records
 * whether a rebind is pending. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. All three
 * take the binding's lock, so a read never interleaves with a write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrolio.R;

/**
 * Generated data binding of layout/layout_browser_bottom_sheet.xml. The module's mapper finds the
 * views of BrowserBottomSheetBinding through viewsWithIds and hands them to the constructor. The
 * layout declares no variables.
 */
public final class LayoutBrowserBottomSheetBinding extends BrowserBottomSheetBinding {

    /**
     * Slots run from 1 (layout_header) to 10 (web_view); no id maps to slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_header, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.btn_refresh, 3);
        viewsWithIds.put(R.id.btn_back, 4);
        viewsWithIds.put(R.id.btn_forward, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.tv_url, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.progress_bar, 9);
        viewsWithIds.put(R.id.web_view, 10);
    }

    /**
     * The constructor leaves this at 0 and does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll runs.
     */
    public long dirtyFlags;

    public LayoutBrowserBottomSheetBinding(Object bindingComponent, View root,
            ImageView btnForward,
            ImageView btnBack,
            ImageView btnRefresh,
            ImageView btnClose,
            ConstraintLayout rootLayout,
            WebView webView,
            ProgressBar progressBar,
            TextView tvTitle,
            TextView tvUrl) {
        // Views arrive in the superclass's parameter order, which is not their slot order:
        // btnForward (slot 5) comes before btnBack (slot 4).
        super(bindingComponent, root, btnForward, btnBack, btnRefresh, btnClose, rootLayout, webView, progressBar, tvTitle, tvUrl);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
            dirtyFlags = 0;
        }
    }
}
