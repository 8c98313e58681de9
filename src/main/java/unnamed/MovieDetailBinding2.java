/*
 * Holds final references to the movie preview sheet's views and inflates that sheet's layout. The
 * protected constructor stores each view once, and inflate returns the concrete binding that the
 * data binding library creates for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/layout_movie_detail_bottom_sheet.xml: its views, by the names its callers
 * use. The generated MovieDetailBinding finds them.
 */
public abstract class MovieDetailBinding2 extends ViewDataBinding {

    /**
     * saveButton, previewMovieBackButton and shareButton are ImageViews, while
     * previewMovieShareButton and viewDetailButton are TextViews.
     */
    public final ImageView saveButton;
    public final ImageView previewMovieBackButton;
    public final ImageView shareButton;
    public final TextView previewMovieShareButton;
    public final ImageView previewMovieImage;
    public final TextView previewMovieText;
    /**
     * viewDetailLayout is the one container among the fields; the others are ImageViews and
     * TextViews.
     */
    public final ConstraintLayout viewDetailLayout;
    public final ImageView verticalThumbnailImageView;
    public final TextView releaseAndTypeText;
    public final TextView descriptionText;
    public final TextView movieTitleText;
    public final TextView viewDetailButton;

    /**
     * Arguments bind by position, and many share ImageView or TextView, so swapping two in a
     * subclass compiles but wires the wrong views to the fields.
     */
    protected MovieDetailBinding2(Object _bindingComponent, View _root,
            ImageView saveButton,
            ImageView previewMovieBackButton,
            ImageView shareButton,
            TextView previewMovieShareButton,
            ImageView previewMovieImage,
            TextView previewMovieText,
            ConstraintLayout viewDetailLayout,
            ImageView verticalThumbnailImageView,
            TextView releaseAndTypeText,
            TextView descriptionText,
            TextView movieTitleText,
            TextView viewDetailButton) {
        // No observable local fields are tracked, so the binding registers no observers.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.previewMovieBackButton = previewMovieBackButton;
        this.shareButton = shareButton;
        this.previewMovieShareButton = previewMovieShareButton;
        this.previewMovieImage = previewMovieImage;
        this.previewMovieText = previewMovieText;
        this.viewDetailLayout = viewDetailLayout;
        this.verticalThumbnailImageView = verticalThumbnailImageView;
        this.releaseAndTypeText = releaseAndTypeText;
        this.descriptionText = descriptionText;
        this.movieTitleText = movieTitleText;
        this.viewDetailButton = viewDetailButton;
    }

    public static MovieDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id selects which generated binding is built; with attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_movie_detail_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
