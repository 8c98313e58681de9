/*
 * Binds the views of a review form layout. A static table maps each view id to a slot index. The
 * public constructor has mapBindings fill a 58-slot array from the view tree, and the private
 * constructor casts chosen slots to their widget types for CreateReviewPostBinding. pendingFlags
 * is the shared dirty state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero, all under this instance's
 * lock. executeBindings updates no views, and setVariable stores nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alrolio.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ReviewFormBinding extends CreateReviewPostBinding {

    /**
     * Maps layout view ids to slot indexes 1 through 57. Slot 0 has no entry here, and the private
     * constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Dirty flag: -1 from field initialization, 1 after invalidateAll, 0 after executeBindings.
     * Any non-zero value means bindings are pending.
     */
    public long pendingFlags = -1;

    static {
        // Each id gets a distinct index. A new view needs an entry here, a slot below the size
        // passed to mapBindings, and a cast in the private constructor if the superclass should
        // receive it.
        viewIndexMap.put(R.id.header_toolbar, 1);
        viewIndexMap.put(R.id.button_back, 2);
        viewIndexMap.put(R.id.screen_title, 3);
        viewIndexMap.put(R.id.anime_pick_label, 4);
        viewIndexMap.put(R.id.cl_anime_search, 5);
        viewIndexMap.put(R.id.edt_anime_link_share, 6);
        viewIndexMap.put(R.id.btn_search, 7);
        viewIndexMap.put(R.id.cl_search_container, 8);
        viewIndexMap.put(R.id.tv_search_anime_error, 9);
        viewIndexMap.put(R.id.search_loading, 10);
        viewIndexMap.put(R.id.cl_search_result, 11);
        viewIndexMap.put(R.id.cv_movie_banner, 12);
        viewIndexMap.put(R.id.movie_banner, 13);
        viewIndexMap.put(R.id.tv_movie_name, 14);
        viewIndexMap.put(R.id.button_close_result, 15);
        viewIndexMap.put(R.id.tv_search_desc, 16);
        viewIndexMap.put(R.id.cl_write_review, 17);
        viewIndexMap.put(R.id.section_recommend_label, 18);
        viewIndexMap.put(R.id.rg_recommend, 19);
        viewIndexMap.put(R.id.radio_recommended, 20);
        viewIndexMap.put(R.id.radio_recommended_desc, 21);
        viewIndexMap.put(R.id.radio_mixed_feeling, 22);
        viewIndexMap.put(R.id.radio_mixed_feeling_desc, 23);
        viewIndexMap.put(R.id.radio_not_recommended, 24);
        viewIndexMap.put(R.id.radio_not_recommended_desc, 25);
        viewIndexMap.put(R.id.section_review_content_label, 26);
        viewIndexMap.put(R.id.btn_markdown_tag_support, 27);
        viewIndexMap.put(R.id.btn_edit_review_content, 28);
        viewIndexMap.put(R.id.btn_preview_review_content, 29);
        viewIndexMap.put(R.id.cl_edit_review_content, 30);
        viewIndexMap.put(R.id.edt_review_content, 31);
        viewIndexMap.put(R.id.tv_review_content_preview, 32);
        viewIndexMap.put(R.id.tv_text_counts, 33);
        viewIndexMap.put(R.id.section_spoiler_label, 34);
        viewIndexMap.put(R.id.rg_spoiler, 35);
        viewIndexMap.put(R.id.radio_no_spoiler, 36);
        viewIndexMap.put(R.id.radio_no_spoiler_desc, 37);
        viewIndexMap.put(R.id.radio_a_few_spoiler, 38);
        viewIndexMap.put(R.id.radio_a_few_spoiler_desc, 39);
        viewIndexMap.put(R.id.radio_spoiler, 40);
        viewIndexMap.put(R.id.radio_spoiler_desc, 41);
        viewIndexMap.put(R.id.section_review_rating_label, 42);
        viewIndexMap.put(R.id.tv_review_rating_value, 43);
        viewIndexMap.put(R.id.rg_review_rating_1, 44);
        viewIndexMap.put(R.id.radio_review_rating_1, 45);
        viewIndexMap.put(R.id.radio_review_rating_2, 46);
        viewIndexMap.put(R.id.radio_review_rating_3, 47);
        viewIndexMap.put(R.id.radio_review_rating_4, 48);
        viewIndexMap.put(R.id.radio_review_rating_5, 49);
        viewIndexMap.put(R.id.rg_review_rating_2, 50);
        viewIndexMap.put(R.id.radio_review_rating_6, 51);
        viewIndexMap.put(R.id.radio_review_rating_7, 52);
        viewIndexMap.put(R.id.radio_review_rating_8, 53);
        viewIndexMap.put(R.id.radio_review_rating_9, 54);
        viewIndexMap.put(R.id.radio_review_rating_10, 55);
        viewIndexMap.put(R.id.btn_post_review, 56);
        viewIndexMap.put(R.id.tv_post_review_condition, 57);
    }

    public ReviewFormBinding(View rootView, DataBindingComponent component) {
        // 58 sizes the array to hold indexes 0 through 57, one past the highest index in
        // viewIndexMap.
        this(component, rootView, mapBindings(component, rootView, 58, null, ReviewFormBinding.viewIndexMap));
    }

    private ReviewFormBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots are cast in the order the superclass constructor expects, not in index order. For
        // example, slot 28 (btn_edit_review_content) goes first and slot 45
        // (radio_review_rating_1) goes last. A wrong slot or cast type throws ClassCastException
        // while the binding is built.
        super(component, rootView, (TextView)bindings[28], (TextView)bindings[27], (Button)bindings[56], (TextView)bindings[29], (ImageView)bindings[7], (ImageView)bindings[2],
                (ImageView)bindings[15], (ConstraintLayout)bindings[11], (EditText)bindings[6], (EditText)bindings[31], (ImageView)bindings[13],
                (MaterialRadioButton)bindings[38], (MaterialRadioButton)bindings[22], (MaterialRadioButton)bindings[36], (MaterialRadioButton)bindings[24],
                (MaterialRadioButton)bindings[20], (AppCompatRadioButton)bindings[55], (AppCompatRadioButton)bindings[46], (AppCompatRadioButton)bindings[47],
                (AppCompatRadioButton)bindings[48], (AppCompatRadioButton)bindings[49], (AppCompatRadioButton)bindings[51], (AppCompatRadioButton)bindings[52],
                (AppCompatRadioButton)bindings[53], (AppCompatRadioButton)bindings[54], (MaterialRadioButton)bindings[40], (RadioGroup)bindings[44], (RadioGroup)bindings[50],
                (ProgressBar)bindings[10], (TextView)bindings[14], (TextView)bindings[57], (TextView)bindings[32], (TextView)bindings[43], (TextView)bindings[9],
                (TextView)bindings[16], (TextView)bindings[33], (AppCompatRadioButton)bindings[45]);
        // Field initializers have already run by this point, so the value is already -1. The
        // invalidateAll call below then replaces it with 1.
        this.pendingFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Tags the root view with this binding so the binding can be found from the view later.
        this.setRootTag(rootView);
        // Marks everything dirty and requests a first rebind, so a new binding starts with
        // hasPendingBindings true.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. No view values are written from variables.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released,
            // so the rebind request is never made while this object's monitor is held.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are tracked, so a field change never marks bindings dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled even though nothing is stored, so callers see any
        // variable as accepted.
        return true;
    }
}
