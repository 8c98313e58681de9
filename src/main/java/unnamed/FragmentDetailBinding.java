/*
 * Finds the detail screen's views in an inflated tree and hands them to its base class,
 * DetailFragmentBinding. The static table gives each of 58 view ids a slot from 1 to 58, and
 * mapBindings walks the tree into a 59-slot array with a ConstraintLayout at slot 0. The private
 * constructor casts each slot and passes it in the base class's parameter order, which differs
 * from slot order. mDirtyFlags, guarded by this object's lock, records whether a binding pass is
 * due; invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Generated data binding of layout/fragment_detail.xml: finds the views of DetailFragmentBinding by
 * id. The layout declares no variables.
 */
public final class FragmentDetailBinding extends DetailFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the player area: container, PlayerView, a progress bar and the
        // skip-intro button.
        sViewsWithIds.put(R.id.player_container, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.skip_intro_button, 4);
        // Slot 5 is the skeleton layout and slot 6 the ad container, which the base class takes as
        // its first view.
        sViewsWithIds.put(R.id.skeleton_layout, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        // Slots 7 to 19 are the banner image and the movie's text details, from title_top and
        // genres_top down to plot.
        sViewsWithIds.put(R.id.image_banner, 7);
        sViewsWithIds.put(R.id.title_top, 8);
        sViewsWithIds.put(R.id.genres_top, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.other_name, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.sub_type, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.year, 15);
        sViewsWithIds.put(R.id.genres, 16);
        sViewsWithIds.put(R.id.rate, 17);
        sViewsWithIds.put(R.id.view_count, 18);
        sViewsWithIds.put(R.id.plot, 19);
        // Slots 20 to 28 are the favourite, watch and download controls, followed by six action
        // views.
        sViewsWithIds.put(R.id.favorite_button, 20);
        sViewsWithIds.put(R.id.btn_watch, 21);
        sViewsWithIds.put(R.id.rl_download_movie, 22);
        sViewsWithIds.put(R.id.primary_action_view, 23);
        sViewsWithIds.put(R.id.secondary_action_view, 24);
        sViewsWithIds.put(R.id.info_action_view, 25);
        sViewsWithIds.put(R.id.options_action_view, 26);
        sViewsWithIds.put(R.id.more_action_view, 27);
        sViewsWithIds.put(R.id.extra_action_view, 28);
        // Slots 29 to 39 run from the top episode line at 29 to the bottom one at 39. Those two
        // lines are passed as plain Views.
        sViewsWithIds.put(R.id.line_top_episode, 29);
        sViewsWithIds.put(R.id.rl_switch_episode_mode, 30);
        sViewsWithIds.put(R.id.episode_tab, 31);
        sViewsWithIds.put(R.id.all_episodes_tab, 32);
        sViewsWithIds.put(R.id.rl_control_episode, 33);
        sViewsWithIds.put(R.id.episode_range_recycler_view, 34);
        sViewsWithIds.put(R.id.episode_recycler_view, 35);
        sViewsWithIds.put(R.id.all_episodes_recycler_view, 36);
        sViewsWithIds.put(R.id.rcv_episode, 37);
        sViewsWithIds.put(R.id.rcv_download_episode, 38);
        sViewsWithIds.put(R.id.line_bottom_episode, 39);
        sViewsWithIds.put(R.id.cl_end_episode, 40);
        sViewsWithIds.put(R.id.tv_suggest, 41);
        sViewsWithIds.put(R.id.related_recycler_view, 42);
        // Slots 43 to 57 are the comment section: shimmer, scroll view, input and send button,
        // filter spinner, list, progress bars, and retry and load-more controls.
        sViewsWithIds.put(R.id.comment_shimmer, 43);
        sViewsWithIds.put(R.id.comment_scroll_view, 44);
        sViewsWithIds.put(R.id.layout_comment, 45);
        sViewsWithIds.put(R.id.comment_input_container, 46);
        sViewsWithIds.put(R.id.comment_input, 47);
        sViewsWithIds.put(R.id.send_comment_button, 48);
        sViewsWithIds.put(R.id.filter_spinner, 49);
        sViewsWithIds.put(R.id.comment_option_view, 50);
        sViewsWithIds.put(R.id.comment_action_view, 51);
        sViewsWithIds.put(R.id.cl_comment_action, 52);
        sViewsWithIds.put(R.id.comment_recycler_view, 53);
        sViewsWithIds.put(R.id.progress_comments, 54);
        sViewsWithIds.put(R.id.layout_retry_comment, 55);
        sViewsWithIds.put(R.id.btn_load_more_comment, 56);
        sViewsWithIds.put(R.id.progress_load_more, 57);
        // Slot 58, the loading layout, is the last, so the array needs 59 entries.
        sViewsWithIds.put(R.id.loading_layout, 58);
    }

    public long mDirtyFlags;

    public FragmentDetailBinding(View root, DataBindingComponent bindingComponent) {
        // 59 is the slot count; every slot number in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    /**
     * Parameters come in the base class's order, not slot order: the first is slot 6, the ad
     * container, and the 32nd is slot 1, the player container. Casts check each type at run time,
     * so a slot mapped to the wrong kind of view fails here with ClassCastException.
     */
    private FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[36],
                (TextView) bindings[32],
                (TextView) bindings[56],
                (TextView) bindings[21],
                (ConstraintLayout) bindings[52],
                (ConstraintLayout) bindings[40],
                (LinearLayout) bindings[51],
                (EditText) bindings[47],
                (ConstraintLayout) bindings[46],
                (LinearLayout) bindings[50],
                (RecyclerView) bindings[53],
                (NestedScrollView) bindings[44],
                (LinearLayout) bindings[43],
                (RecyclerView) bindings[34],
                (RecyclerView) bindings[35],
                (TextView) bindings[31],
                (LinearLayout) bindings[28],
                (ImageView) bindings[20],
                (Spinner) bindings[49],
                (TextView) bindings[16],
                (TextView) bindings[9],
                (ImageView) bindings[7],
                (LinearLayout) bindings[25],
                (ConstraintLayout) bindings[45],
                (LinearLayout) bindings[55],
                (View) bindings[39],
                (View) bindings[29],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[26],
                (TextView) bindings[11],
                (RelativeLayout) bindings[1],
                (PlayerView) bindings[2],
                (TextView) bindings[19],
                (LinearLayout) bindings[23],
                (ProgressBar) bindings[3],
                (ProgressBar) bindings[54],
                (ProgressBar) bindings[57],
                (TextView) bindings[17],
                (RecyclerView) bindings[38],
                (RecyclerView) bindings[37],
                (RecyclerView) bindings[42],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[30],
                (LinearLayout) bindings[24],
                (ImageView) bindings[48],
                (LinearLayout) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[41],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[15],
                (LinearLayout) bindings[58]);
        // -1 marks every bit dirty until invalidateAll narrows it to bit 0.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flags.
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
        // With no observable fields watched, no field change ever triggers a rebind.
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
