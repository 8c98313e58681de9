/*
 * Holds the 24 views of the profile layout as typed public fields, found once when the binding is
 * built. The public constructor has mapBindings walk the inflated tree into a 25-slot array, using
 * sViewsWithIds to place each id's view in its slot. The private constructor then casts each slot
 * into its field and reads slot 0 as the root NestedScrollView. Because the layout binds no data,
 * invalidateAll only sets a dirty flag, and the next executeBindings clears it without touching
 * any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/fragment_profile.xml: finds its views by id and holds them under the names
 * its callers use. The layout declares no variables.
 */
public final class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 24 with no gaps, and
     * slot 0 is the root, which the constructor reads as a NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign_in, 1);
        sViewsWithIds.put(R.id.img_sign_in_icon, 2);
        sViewsWithIds.put(R.id.btn_premium, 3);
        sViewsWithIds.put(R.id.img_premium_icon, 4);
        sViewsWithIds.put(R.id.btn_liked_anime, 5);
        sViewsWithIds.put(R.id.tv_news_post_title, 6);
        sViewsWithIds.put(R.id.btn_view_all_news_post, 7);
        sViewsWithIds.put(R.id.vg_add_news_post, 8);
        sViewsWithIds.put(R.id.tv_add_news_post, 9);
        sViewsWithIds.put(R.id.btn_view_all_my_reviews, 10);
        sViewsWithIds.put(R.id.btn_go_all_reviews, 11);
        sViewsWithIds.put(R.id.btn_reviewer_program, 12);
        sViewsWithIds.put(R.id.btn_view_all_downloaded, 13);
        sViewsWithIds.put(R.id.vg_hide_show_tab, 14);
        sViewsWithIds.put(R.id.sw_news_post, 15);
        sViewsWithIds.put(R.id.sw_my_reviews, 16);
        sViewsWithIds.put(R.id.sw_downloads, 17);
        sViewsWithIds.put(R.id.vg_background_color, 18);
        sViewsWithIds.put(R.id.v_background_color, 19);
        sViewsWithIds.put(R.id.vg_help, 20);
        sViewsWithIds.put(R.id.vg_delete_user_data, 21);
        sViewsWithIds.put(R.id.vg_about_app, 22);
        sViewsWithIds.put(R.id.tv_app_version, 23);
        sViewsWithIds.put(R.id.btn_sign_out, 24);
    }

    public final TextView btnGoAllReviews;
    public final TextView btnLikedAnime;
    public final LinearLayout btnPremium;
    public final TextView btnReviewerProgram;
    public final LinearLayout btnSignIn;
    public final TextView btnSignOut;
    public final TextView btnViewAllDownloaded;
    public final TextView btnViewAllMyReviews;
    public final TextView btnViewAllNewsPost;
    public final ImageView imgPremiumIcon;
    public final ImageView imgSignInIcon;
    public final SwitchCompat swDownloads;
    public final SwitchCompat swMyReviews;
    public final SwitchCompat swNewsPost;
    public final TextView tvAddNewsPost;
    public final TextView tvAppVersion;
    public final TextView tvNewsPostTitle;
    public final View vBackgroundColor;
    public final LinearLayout vgAboutApp;
    public final LinearLayout vgAddNewsPost;
    public final LinearLayout vgBackgroundColor;
    public final LinearLayout vgDeleteUserData;
    public final LinearLayout vgHelp;
    public final LinearLayout vgHideShowTab;

    public long mDirtyFlags;

    public FragmentProfileBinding(View root, DataBindingComponent bindingComponent) {
        // 25 is the array size: 24 id slots plus the root's slot 0. A view whose id is absent from
        // the inflated tree leaves its slot null, and that null lands in its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Each cast reads the slot that sViewsWithIds gives that id. For example,
        // btn_go_all_reviews is put at 11, so bindings[11] becomes btnGoAllReviews. A view of
        // another type under that id would throw ClassCastException here.
        this.btnGoAllReviews = (TextView) bindings[11];
        this.btnLikedAnime = (TextView) bindings[5];
        this.btnPremium = (LinearLayout) bindings[3];
        this.btnReviewerProgram = (TextView) bindings[12];
        this.btnSignIn = (LinearLayout) bindings[1];
        this.btnSignOut = (TextView) bindings[24];
        this.btnViewAllDownloaded = (TextView) bindings[13];
        this.btnViewAllMyReviews = (TextView) bindings[10];
        this.btnViewAllNewsPost = (TextView) bindings[7];
        this.imgPremiumIcon = (ImageView) bindings[4];
        this.imgSignInIcon = (ImageView) bindings[2];
        this.swDownloads = (SwitchCompat) bindings[17];
        this.swMyReviews = (SwitchCompat) bindings[16];
        this.swNewsPost = (SwitchCompat) bindings[15];
        this.tvAddNewsPost = (TextView) bindings[9];
        this.tvAppVersion = (TextView) bindings[23];
        this.tvNewsPostTitle = (TextView) bindings[6];
        this.vBackgroundColor = (View) bindings[19];
        this.vgAboutApp = (LinearLayout) bindings[22];
        this.vgAddNewsPost = (LinearLayout) bindings[8];
        this.vgBackgroundColor = (LinearLayout) bindings[18];
        this.vgDeleteUserData = (LinearLayout) bindings[21];
        this.vgHelp = (LinearLayout) bindings[20];
        this.vgHideShowTab = (LinearLayout) bindings[14];
        // -1 marks every bit dirty until invalidateAll below narrows it to the single flag 0x1.
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a binding lookup from that view returns this
        // object.
        setRootTag(root);
        // Schedules the first, empty pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_profile into root, attaching it only when attachToRoot is true, and
        // builds the binding with DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same instance lock that hasPendingBindings and
        // executeBindings use to read and clear it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until the next executeBindings sets the
            // flags to 0.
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
        // Returning false means a field change never marks this binding dirty or schedules a
        // rebind.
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
