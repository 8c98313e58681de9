/*
 * Data binding for a layout whose 65 view ids are listed in the static table, each with its own
 * slot. The public constructor has mapBindings fill those slots from the view tree. The private
 * constructor then passes most of them to FilterBinding and marks the binding dirty. No variables
 * or observable fields are bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeBinding extends FilterBinding {

    /**
     * Maps each view id to its index in the array built by mapBindings. Indices run from 1 to 65
     * and index 0 holds the root view, which is why the constructor asks for 66 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, and both writes happen under the lock on this.
     */
    public long mDirtyFlags;

    static {
        // A view added here needs an index below the slot count passed to mapBindings, or
        // mapBindings has no room for it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_scroll_view, 1);
        sparseIntArray.put(R.id.highlight_content, 2);
        sparseIntArray.put(R.id.highlight_banner, 3);
        sparseIntArray.put(R.id.highlight_detail, 4);
        sparseIntArray.put(R.id.highlight_anime_name, 5);
        sparseIntArray.put(R.id.highlight_top, 6);
        sparseIntArray.put(R.id.top_ranking_tag, 7);
        sparseIntArray.put(R.id.highlight_top_detail, 8);
        sparseIntArray.put(R.id.highlight_button_add_watchlist, 9);
        sparseIntArray.put(R.id.ic_button_watch_list, 10);
        sparseIntArray.put(R.id.highlight_button_play, 11);
        sparseIntArray.put(R.id.ic_play_button, 12);
        sparseIntArray.put(R.id.highlight_button_detail, 13);
        sparseIntArray.put(R.id.banner_ad_container, 14);
        sparseIntArray.put(R.id.category_1, 15);
        sparseIntArray.put(R.id.category_1_title, 16);
        sparseIntArray.put(R.id.divider1, 17);
        sparseIntArray.put(R.id.category_1_list_anime, 18);
        sparseIntArray.put(R.id.category_1_l2, 19);
        sparseIntArray.put(R.id.category_1_l2_title, 20);
        sparseIntArray.put(R.id.divider1_l2, 21);
        sparseIntArray.put(R.id.category_1_l2_list_anime, 22);
        sparseIntArray.put(R.id.category_2, 23);
        sparseIntArray.put(R.id.category_2_title, 24);
        sparseIntArray.put(R.id.category_2_btn_show_all, 25);
        sparseIntArray.put(R.id.divider2, 26);
        sparseIntArray.put(R.id.category_2_list_anime, 27);
        sparseIntArray.put(R.id.category_3, 28);
        sparseIntArray.put(R.id.category_3_title, 29);
        sparseIntArray.put(R.id.category_3_btn_show_all, 30);
        sparseIntArray.put(R.id.divider3, 31);
        sparseIntArray.put(R.id.category_3_list_anime, 32);
        sparseIntArray.put(R.id.category_4, 33);
        sparseIntArray.put(R.id.category_4_title, 34);
        sparseIntArray.put(R.id.category_4_btn_show_all, 35);
        sparseIntArray.put(R.id.divider4, 36);
        sparseIntArray.put(R.id.category_4_list_anime, 37);
        sparseIntArray.put(R.id.category_5, 38);
        sparseIntArray.put(R.id.category_5_title, 39);
        sparseIntArray.put(R.id.category_5_btn_show_all, 40);
        sparseIntArray.put(R.id.divider5, 41);
        sparseIntArray.put(R.id.category_5_list_anime, 42);
        sparseIntArray.put(R.id.category_6, 43);
        sparseIntArray.put(R.id.category_6_title, 44);
        sparseIntArray.put(R.id.category_6_btn_show_all, 45);
        sparseIntArray.put(R.id.divider6, 46);
        sparseIntArray.put(R.id.category_6_list_anime, 47);
        sparseIntArray.put(R.id.category_7, 48);
        sparseIntArray.put(R.id.category_7_title, 49);
        sparseIntArray.put(R.id.category_7_btn_show_all, 50);
        sparseIntArray.put(R.id.divider7, 51);
        sparseIntArray.put(R.id.category_7_list_anime, 52);
        sparseIntArray.put(R.id.home_header, 53);
        sparseIntArray.put(R.id.button_back, 54);
        sparseIntArray.put(R.id.filter_tag, 55);
        sparseIntArray.put(R.id.button_search, 56);
        sparseIntArray.put(R.id.user_avatar, 57);
        sparseIntArray.put(R.id.img_profile, 58);
        sparseIntArray.put(R.id.img_avatar_frame, 59);
        sparseIntArray.put(R.id.home_filter, 60);
        sparseIntArray.put(R.id.category_filter, 61);
        sparseIntArray.put(R.id.category_filter_label1, 62);
        sparseIntArray.put(R.id.ic_arrow_down1, 63);
        sparseIntArray.put(R.id.category_filter_label2, 64);
        sparseIntArray.put(R.id.ic_arrow_down2, 65);
    }


    /**
     * mapBindings walks the root view tree once and places each view found in sViewsWithIds at its
     * index. For example, the view with id button_back lands at index 54, which the private
     * constructor passes as the second view argument.
     */
    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FilterBinding's constructor. Each index comes from
        // sViewsWithIds, so 14 is banner_ad_container. Slots such as 4 and 6 are mapped but are
        // not passed on.
        super(
                bindingComponent,
                root,
                (RelativeLayout) bindings[14],
                (ImageView) bindings[54],
                (ImageView) bindings[56],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[19],
                (RecyclerView) bindings[22],
                (TextView) bindings[20],
                (RecyclerView) bindings[18],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[23],
                (ImageView) bindings[25],
                (RecyclerView) bindings[27],
                (TextView) bindings[24],
                (ConstraintLayout) bindings[28],
                (ImageView) bindings[30],
                (RecyclerView) bindings[32],
                (TextView) bindings[29],
                (ConstraintLayout) bindings[33],
                (ImageView) bindings[35],
                (RecyclerView) bindings[37],
                (TextView) bindings[34],
                (ConstraintLayout) bindings[38],
                (ImageView) bindings[40],
                (RecyclerView) bindings[42],
                (TextView) bindings[39],
                (ConstraintLayout) bindings[43],
                (ImageView) bindings[45],
                (RecyclerView) bindings[47],
                (TextView) bindings[44],
                (ConstraintLayout) bindings[48],
                (ImageView) bindings[50],
                (RecyclerView) bindings[52],
                (TextView) bindings[49],
                (TextView) bindings[62],
                (TextView) bindings[64],
                (NestedScrollView) bindings[1],
                (TextView) bindings[55],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[11],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[60],
                (ConstraintLayout) bindings[53],
                (ImageView) bindings[65],
                (ImageView) bindings[10],
                (ImageView) bindings[59],
                (ShapeableImageView) bindings[58],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[57],
                (ConstraintLayout) bindings[2]
        );
        // -1 sets every flag bit, but it lasts only until invalidateAll below resets the flags to
        // 1.
        this.mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's plain tag is cleared above, setRootTag stores this binding on the root
        // view so the binding can be found from it.
        setRootTag(root);
        // Schedules the first binding pass, so executeBindings runs and clears the dirty flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writing under the same lock that hasPendingBindings and executeBindings use keeps their
        // reads and clears consistent. requestRebind is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings pass clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored. Any id and value are ignored, yet the call still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No values are written to views. The pass only clears the flag, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
