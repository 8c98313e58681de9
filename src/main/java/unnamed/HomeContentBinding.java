/*
 * Binds a home-screen layout to its base binding class without any data variables. The public
 * constructor asks the data binding library to walk the view tree once and place each view whose
 * id appears in viewIndexMap into a 96-slot array. The private constructor then casts chosen slots
 * and passes them to the base constructor. After that, the dirty flag only moves between pending
 * and clear: invalidateAll marks it and schedules a rebind, and executeBindings clears it without
 * writing to any view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views reach callers through the fields of ContentLayoutBinding; beyond the slot mapping and the
 * dirty-flag handling, every binding callback here is a no-op or returns a constant.
 */
public final class HomeContentBinding extends ContentLayoutBinding {
    /**
     * Keyed by view resource id, valued by slot index; being static, it is filled once when the
     * class loads and shared by every instance. A view whose id is not in this map is not placed
     * in the array, so it needs an entry here before the private constructor can read its slot.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 has every bit set, so a fresh binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1; every read and write of it below happens inside synchronized
     * (this).
     */
    public long dirtyFlags = -1L;

    static {
        // The highest index is 95, so the array size passed to mapBindings must stay above it; a
        // new view needs the next free index and a larger size.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.home_scroll_view, 1);
        viewIndexMap.put(R.id.highlight_content, 2);
        viewIndexMap.put(R.id.highlight_banner, 3);
        viewIndexMap.put(R.id.highlight_detail, 4);
        viewIndexMap.put(R.id.highlight_anime_name, 5);
        viewIndexMap.put(R.id.highlight_top, 6);
        viewIndexMap.put(R.id.top_ranking_tag, 7);
        viewIndexMap.put(R.id.highlight_top_detail, 8);
        viewIndexMap.put(R.id.highlight_button_add_watchlist, 9);
        viewIndexMap.put(R.id.ic_button_watch_list, 10);
        viewIndexMap.put(R.id.highlight_button_play, 11);
        viewIndexMap.put(R.id.ic_play_button, 12);
        viewIndexMap.put(R.id.highlight_button_detail, 13);
        viewIndexMap.put(R.id.banner_ad_container, 14);
        viewIndexMap.put(R.id.category_1, 15);
        viewIndexMap.put(R.id.category_1_title, 16);
        viewIndexMap.put(R.id.divider1, 17);
        viewIndexMap.put(R.id.category_1_list_anime, 18);
        viewIndexMap.put(R.id.category_1_l2, 19);
        viewIndexMap.put(R.id.category_1_l2_title, 20);
        viewIndexMap.put(R.id.divider1_l2, 21);
        viewIndexMap.put(R.id.category_1_l2_list_anime, 22);
        viewIndexMap.put(R.id.category_2, 23);
        viewIndexMap.put(R.id.category_2_title, 24);
        viewIndexMap.put(R.id.category_2_btn_show_all, 25);
        viewIndexMap.put(R.id.divider2, 26);
        viewIndexMap.put(R.id.category_2_list_anime, 27);
        viewIndexMap.put(R.id.category_3, 28);
        viewIndexMap.put(R.id.category_3_title, 29);
        viewIndexMap.put(R.id.category_3_btn_show_all, 30);
        viewIndexMap.put(R.id.divider3, 31);
        viewIndexMap.put(R.id.category_3_list_anime, 32);
        viewIndexMap.put(R.id.category_4, 33);
        viewIndexMap.put(R.id.category_4_title, 34);
        viewIndexMap.put(R.id.category_4_btn_show_all, 35);
        viewIndexMap.put(R.id.divider4, 36);
        viewIndexMap.put(R.id.category_4_list_anime, 37);
        viewIndexMap.put(R.id.category_5, 38);
        viewIndexMap.put(R.id.category_5_title, 39);
        viewIndexMap.put(R.id.category_5_btn_show_all, 40);
        viewIndexMap.put(R.id.divider5, 41);
        viewIndexMap.put(R.id.category_5_list_anime, 42);
        viewIndexMap.put(R.id.banner_ad_container2, 43);
        viewIndexMap.put(R.id.category_6, 44);
        viewIndexMap.put(R.id.category_6_title, 45);
        viewIndexMap.put(R.id.category_6_btn_show_all, 46);
        viewIndexMap.put(R.id.divider6, 47);
        viewIndexMap.put(R.id.category_6_list_anime, 48);
        viewIndexMap.put(R.id.category_7, 49);
        viewIndexMap.put(R.id.category_7_title, 50);
        viewIndexMap.put(R.id.category_7_btn_show_all, 51);
        viewIndexMap.put(R.id.divider7, 52);
        viewIndexMap.put(R.id.category_7_list_anime, 53);
        viewIndexMap.put(R.id.category_8, 54);
        viewIndexMap.put(R.id.category_8_title, 55);
        viewIndexMap.put(R.id.category_8_btn_show_all, 56);
        viewIndexMap.put(R.id.divider8, 57);
        viewIndexMap.put(R.id.category_8_list_anime, 58);
        viewIndexMap.put(R.id.category_11, 59);
        viewIndexMap.put(R.id.category_11_title, 60);
        viewIndexMap.put(R.id.category_11_btn_show_all, 61);
        viewIndexMap.put(R.id.divider11, 62);
        viewIndexMap.put(R.id.category_11_list_anime, 63);
        viewIndexMap.put(R.id.category_12, 64);
        viewIndexMap.put(R.id.category_12_title, 65);
        viewIndexMap.put(R.id.category_12_btn_show_all, 66);
        viewIndexMap.put(R.id.divider12, 67);
        viewIndexMap.put(R.id.category_12_list_anime, 68);
        viewIndexMap.put(R.id.category_9, 69);
        viewIndexMap.put(R.id.category_9_title, 70);
        viewIndexMap.put(R.id.category_9_btn_show_all, 71);
        viewIndexMap.put(R.id.divider9, 72);
        viewIndexMap.put(R.id.category_9_list_anime, 73);
        viewIndexMap.put(R.id.category_10, 74);
        viewIndexMap.put(R.id.category_10_title, 75);
        viewIndexMap.put(R.id.category_10_btn_show_all, 76);
        viewIndexMap.put(R.id.divider10, 77);
        viewIndexMap.put(R.id.category_10_list_anime, 78);
        viewIndexMap.put(R.id.home_header, 79);
        viewIndexMap.put(R.id.app_logo, 80);
        viewIndexMap.put(R.id.premium_label, 81);
        viewIndexMap.put(R.id.button_search, 82);
        viewIndexMap.put(R.id.user_avatar, 83);
        viewIndexMap.put(R.id.img_profile, 84);
        viewIndexMap.put(R.id.img_avatar_frame, 85);
        viewIndexMap.put(R.id.home_filter, 86);
        viewIndexMap.put(R.id.series_filter, 87);
        viewIndexMap.put(R.id.movie_filter, 88);
        viewIndexMap.put(R.id.category_filter, 89);
        viewIndexMap.put(R.id.category_filter_label, 90);
        viewIndexMap.put(R.id.category_1_btn_show_all, 91);
        viewIndexMap.put(R.id.category_1_content, 92);
        viewIndexMap.put(R.id.category_2_btn_history_all, 93);
        viewIndexMap.put(R.id.highlight_movie_name, 94);
        viewIndexMap.put(R.id.highlight_ranking_icon, 95);
    }

    /**
     * The slot array is built in the argument of this(...) because Java requires the delegating
     * call to come first, so the array cannot be computed in a local beforehand.
     */
    public HomeContentBinding(View view, DataBindingComponent bindingComponent) {
        // 96 slots cover the root at 0 plus indices 1 to 95 from viewIndexMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 96, null, viewIndexMap));
    }

    // Hands the mapped views of the layout to the base binding in its field order
    private HomeContentBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // Argument order must match the base constructor's parameters, not slot order: the fifth
        // argument is slot 74 (category_10), while slot 59 comes ninth. Each cast must match the
        // real class of the view in the layout, or a ClassCastException is thrown here. Slots 2,
        // 4, 6, 12, 80, 90 and the divider slots are mapped but not passed on.
        super(bindingComponent, view,
                (RelativeLayout) mapBindings[14],
                (RelativeLayout) mapBindings[43],
                (ImageView) mapBindings[82],
                (ConstraintLayout) mapBindings[15],
                (ConstraintLayout) mapBindings[74],
                (ImageView) mapBindings[76],
                (RecyclerView) mapBindings[78],
                (TextView) mapBindings[75],
                (ConstraintLayout) mapBindings[59],
                (ImageView) mapBindings[61],
                (RecyclerView) mapBindings[63],
                (TextView) mapBindings[60],
                (ConstraintLayout) mapBindings[64],
                (ImageView) mapBindings[66],
                (RecyclerView) mapBindings[68],
                (TextView) mapBindings[65],
                (ConstraintLayout) mapBindings[19],
                (RecyclerView) mapBindings[22],
                (TextView) mapBindings[20],
                (RecyclerView) mapBindings[18],
                (TextView) mapBindings[16],
                (ConstraintLayout) mapBindings[23],
                (ImageView) mapBindings[25],
                (RecyclerView) mapBindings[27],
                (TextView) mapBindings[24],
                (ConstraintLayout) mapBindings[28],
                (ImageView) mapBindings[30],
                (RecyclerView) mapBindings[32],
                (TextView) mapBindings[29],
                (ConstraintLayout) mapBindings[33],
                (ImageView) mapBindings[35],
                (RecyclerView) mapBindings[37],
                (TextView) mapBindings[34],
                (ConstraintLayout) mapBindings[38],
                (ImageView) mapBindings[40],
                (RecyclerView) mapBindings[42],
                (TextView) mapBindings[39],
                (ConstraintLayout) mapBindings[44],
                (ImageView) mapBindings[46],
                (RecyclerView) mapBindings[48],
                (TextView) mapBindings[45],
                (ConstraintLayout) mapBindings[49],
                (ImageView) mapBindings[51],
                (RecyclerView) mapBindings[53],
                (TextView) mapBindings[50],
                (ConstraintLayout) mapBindings[54],
                (ImageView) mapBindings[56],
                (RecyclerView) mapBindings[58],
                (TextView) mapBindings[55],
                (ConstraintLayout) mapBindings[69],
                (ImageView) mapBindings[71],
                (RecyclerView) mapBindings[73],
                (TextView) mapBindings[70],
                (ConstraintLayout) mapBindings[89],
                (TextView) mapBindings[5],
                (ImageView) mapBindings[3],
                (LinearLayout) mapBindings[9],
                (LinearLayout) mapBindings[13],
                (RelativeLayout) mapBindings[11],
                (TextView) mapBindings[8],
                (ConstraintLayout) mapBindings[86],
                (ConstraintLayout) mapBindings[79],
                (NestedScrollView) mapBindings[1],
                (ImageView) mapBindings[10],
                (ImageView) mapBindings[85],
                (ShapeableImageView) mapBindings[84],
                (TextView) mapBindings[88],
                (TextView) mapBindings[81],
                (TextView) mapBindings[87],
                (ImageView) mapBindings[7],
                (ConstraintLayout) mapBindings[83],
                (ImageView) mapBindings[91],
                (ConstraintLayout) mapBindings[92],
                (ImageView) mapBindings[93],
                (TextView) mapBindings[94],
                (ImageView) mapBindings[95]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The line before clears the tag of slot 0, the root view, which must be a
        // ConstraintLayout for that cast to succeed. setRootTag then stores this binding on the
        // root so the library can find the binding from the view.
        setRootTag(view);
        // Comes last in the constructor; it sets dirtyFlags to 1 and schedules a rebind, so the
        // first executeBindings moves the flag from its initial state to 0.
        invalidateAll();
    }
    
    /**
     * Returns false for every local field id, so no observed field change marks this binding dirty
     * or triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Worked example: after construction dirtyFlags is 1, so this returns true; once
     * executeBindings runs it is 0, and this returns false until the next invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Takes the same monitor as invalidateAll and executeBindings, so the read sees their
        // latest write.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier value, including the initial -1, becomes
            // exactly 1.
            this.dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the rebind is scheduled without holding
        // this binding's monitor.
        requestRebind();
    }


    /**
     * Returns true for any variable id and ignores the value, so callers see every setVariable
     * call as accepted while nothing is stored.
     */
    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }

    /**
     * Only clears the flag: no view is written here, so the views keep whatever the layout and
     * other code set on them.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
