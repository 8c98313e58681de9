/*
 * A view binding with no bound variables that only tracks whether a rebind is pending.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings just clears the mark.
 * setVariable reports success for any id without storing anything, and onFieldChange never asks
 * for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrolio.R;
import com.alrolio.base.ui.BottomNavigation;

public final class MainLayoutBinding extends ActivityMainBinding {

    /**
     * Maps four layout view ids to the indices 1 to 4; the static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview_cookie, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rl_cast_mine_control, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
    }

    /**
     * Bit 0x1 set means a rebind is pending; it is read and written only under the instance lock.
     */
    public long dirtyFlags;

    public MainLayoutBinding(Object bindingComponent, View root,
                             BottomNavigation bottomNav, ConstraintLayout container,
                             RelativeLayout rlCastMineControl, WebView webviewCookie) {
        super(bindingComponent, root, bottomNav, container, rlCastMineControl, webviewCookie);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0
                    ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L
            ;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
