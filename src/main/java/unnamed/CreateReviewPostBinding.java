/*
 * Holds the views of the review-writing layout as final fields, so screen code can reach each one
 * without a lookup. The generated subclass calls the one constructor with every view it found, and
 * each field is set once there. Nothing in this class watches data: the super call registers no
 * observable fields, so the views change only when screen code sets them. A new view tree needs a
 * new binding instance, because the fields cannot be reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Data binding of layout/fragment_create_review_post.xml: its views, by the names its callers use.
 * The generated ReviewFormBinding finds them.
 */
public abstract class CreateReviewPostBinding extends ViewDataBinding {

    public final TextView editModeButton;
    public final TextView btnMarkdownInfo;
    /**
     * The only Button-typed field; the other tappable views here are TextViews and ImageViews,
     * which get click listeners the same way.
     */
    public final Button btnPost;
    public final TextView previewModeButton;
    public final ImageView btnSearch;
    public final ImageView btnBack;
    public final ImageView btnCloseError;
    public final ConstraintLayout clSearchResult;
    public final EditText etLink;
    public final EditText etReview;
    public final ImageView ivThumbnail;
    /**
     * These five fields and cbRating are MaterialRadioButton, while the rbOption fields and
     * rbRatingOne are AppCompatRadioButton; both are CompoundButton, so isChecked and
     * setOnCheckedChangeListener work alike on each.
     */
    public final MaterialRadioButton rbTypeTwo;
    /**
     * Typed as a radio button, so a user tap checks it but never unchecks it; clearing it takes
     * setChecked(false) or clearCheck on the RadioGroup that holds it.
     */
    public final MaterialRadioButton cbChoiceTwo;
    public final MaterialRadioButton rbTypeOne;
    public final MaterialRadioButton cbChoiceThree;
    public final MaterialRadioButton cbChoiceOne;
    /**
     * rbOptionNine comes before rbOptionOne here and in the constructor, so a subclass must pass
     * it in that slot.
     */
    public final AppCompatRadioButton rbOptionNine;
    public final AppCompatRadioButton rbOptionOne;
    public final AppCompatRadioButton rbOptionTwo;
    public final AppCompatRadioButton rbOptionThree;
    public final AppCompatRadioButton rbOptionFour;
    public final AppCompatRadioButton rbOptionFive;
    public final AppCompatRadioButton rbOptionSix;
    public final AppCompatRadioButton rbOptionSeven;
    public final AppCompatRadioButton rbOptionEight;
    public final MaterialRadioButton cbRating;
    /**
     * A RadioGroup keeps at most one checked button among its direct children, so when buttons are
     * split between rgRatingLow and rgRatingHigh, each group can hold its own checked button
     * unless screen code clears the other.
     */
    public final RadioGroup rgRatingLow;
    public final RadioGroup rgRatingHigh;
    public final ProgressBar searchLoading;
    public final TextView tvSearchTitle;
    public final TextView tvCoins;
    public final TextView tvReviewContentPreview;
    public final TextView tvRating;
    public final TextView tvSearchAnimeError;
    public final TextView tvSearchDesc;
    public final TextView tvTextCount;
    /**
     * Declared last, after the TextViews, and taken as the constructor's last argument too.
     */
    public final AppCompatRadioButton rbRatingOne;

    /**
     * Arguments bind by position alone, and many neighbours share a type (ten
     * AppCompatRadioButtons, six MaterialRadioButtons, ten TextViews). A subclass that passes two
     * of them in swapped order still compiles and quietly ties each name to the other's view.
     */
    protected CreateReviewPostBinding(Object _bindingComponent, View _root,
            TextView editModeButton,
            TextView btnMarkdownInfo,
            Button btnPost,
            TextView previewModeButton,
            ImageView btnSearch,
            ImageView btnBack,
            ImageView btnCloseError,
            ConstraintLayout clSearchResult,
            EditText etLink,
            EditText etReview,
            ImageView ivThumbnail,
            MaterialRadioButton rbTypeTwo,
            MaterialRadioButton cbChoiceTwo,
            MaterialRadioButton rbTypeOne,
            MaterialRadioButton cbChoiceThree,
            MaterialRadioButton cbChoiceOne,
            AppCompatRadioButton rbOptionNine,
            AppCompatRadioButton rbOptionOne,
            AppCompatRadioButton rbOptionTwo,
            AppCompatRadioButton rbOptionThree,
            AppCompatRadioButton rbOptionFour,
            AppCompatRadioButton rbOptionFive,
            AppCompatRadioButton rbOptionSix,
            AppCompatRadioButton rbOptionSeven,
            AppCompatRadioButton rbOptionEight,
            MaterialRadioButton cbRating,
            RadioGroup rgRatingLow,
            RadioGroup rgRatingHigh,
            ProgressBar searchLoading,
            TextView tvSearchTitle,
            TextView tvCoins,
            TextView tvReviewContentPreview,
            TextView tvRating,
            TextView tvSearchAnimeError,
            TextView tvSearchDesc,
            TextView tvTextCount,
            AppCompatRadioButton rbRatingOne) {
        // The 0 is the number of observable fields this binding watches, so no data change
        // triggers a rebind through this class.
        super(_bindingComponent, _root, 0);
        // Each field takes its argument unchanged, and the fields are independent, so the order of
        // these assignments has no effect.
        this.editModeButton = editModeButton;
        this.btnMarkdownInfo = btnMarkdownInfo;
        this.btnPost = btnPost;
        this.previewModeButton = previewModeButton;
        this.btnSearch = btnSearch;
        this.btnBack = btnBack;
        this.btnCloseError = btnCloseError;
        this.clSearchResult = clSearchResult;
        this.etLink = etLink;
        this.etReview = etReview;
        this.ivThumbnail = ivThumbnail;
        this.rbTypeTwo = rbTypeTwo;
        this.cbChoiceTwo = cbChoiceTwo;
        this.rbTypeOne = rbTypeOne;
        this.cbChoiceThree = cbChoiceThree;
        this.cbChoiceOne = cbChoiceOne;
        this.rbOptionNine = rbOptionNine;
        this.rbOptionOne = rbOptionOne;
        this.rbOptionTwo = rbOptionTwo;
        this.rbOptionThree = rbOptionThree;
        this.rbOptionFour = rbOptionFour;
        this.rbOptionFive = rbOptionFive;
        this.rbOptionSix = rbOptionSix;
        this.rbOptionSeven = rbOptionSeven;
        this.rbOptionEight = rbOptionEight;
        this.cbRating = cbRating;
        this.rgRatingLow = rgRatingLow;
        this.rgRatingHigh = rgRatingHigh;
        this.searchLoading = searchLoading;
        this.tvSearchTitle = tvSearchTitle;
        this.tvCoins = tvCoins;
        this.tvReviewContentPreview = tvReviewContentPreview;
        this.tvRating = tvRating;
        this.tvSearchAnimeError = tvSearchAnimeError;
        this.tvSearchDesc = tvSearchDesc;
        this.tvTextCount = tvTextCount;
        this.rbRatingOne = rbRatingOne;
    }
}
