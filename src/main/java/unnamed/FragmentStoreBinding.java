/*
 * Finds the views of the store layout and keeps them as public final fields; its ten fields cover
 * eight ids plus the root. mapBindings fills a 10-slot array from sViewsWithIds, and the private
 * constructor casts each slot. It reads slot 4 for two fields and slot 0 both as rootLayout and as
 * the root whose tag it clears. With no data bound, the dirty flag only records whether the
 * scheduled empty pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of layout/fragment_store.xml: finds its views by id and holds them under the names
 * its callers use. The layout declares no variables.
 */
public final class FragmentStoreBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        // No id maps to slot 3, so no field reads that slot.
        sViewsWithIds.put(R.id.coins_text, 4);
        sViewsWithIds.put(R.id.avatar_price_text, 5);
        sViewsWithIds.put(R.id.refresh_button, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.avatar_list, 8);
        sViewsWithIds.put(R.id.frame_list, 9);
    }

    public final RecyclerView avatarList;
    public final TextView avatarPriceText;
    public final ImageView backButton;
    public final TextView coinsText;
    public final LinearLayout contentLayout;
    public final RecyclerView frameList;
    public final ImageView refreshButton;
    public final TextView remainingPointsText;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabs;

    public long mDirtyFlags;

    public FragmentStoreBinding(View root, DataBindingComponent bindingComponent) {
        // 10 slots: 0 for the root, 1, 2 and 4 to 9 for ids, and 3 unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarList = (RecyclerView) bindings[8];
        this.avatarPriceText = (TextView) bindings[5];
        this.backButton = (ImageView) bindings[1];
        this.coinsText = (TextView) bindings[4];
        this.contentLayout = (LinearLayout) bindings[2];
        this.frameList = (RecyclerView) bindings[9];
        this.refreshButton = (ImageView) bindings[6];
        // The balance the purchase countdown runs on is the coin count itself (one view, two names).
        this.remainingPointsText = (TextView) bindings[4];
        // rootLayout is the slot-0 view, whose binding tag the line after the flags clears.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.tabs = (TabLayout) bindings[7];
        // -1 until invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
