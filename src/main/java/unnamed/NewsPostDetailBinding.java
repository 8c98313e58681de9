/*
 * Gives the news post detail screen direct references to its sixteen views. A subclass passes the
 * binding component, the root view and each view to the protected constructor, which stores them
 * once. No inflate method is declared here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of layout/fragment_news_post_detail.xml: its views, by the names its callers use.
 * The generated FragmentNewsPostDetailBinding finds them.
 */
public abstract class NewsPostDetailBinding extends ViewDataBinding {

    /**
     * The fields are final and set only in the constructor, so a binding keeps the same views for
     * its whole life; a view passed as null stays null.
     */
    public final TextView authorText;
    public final ImageView backButton;
    public final EditText commentInput;
    public final LinearLayout commentsLayout;
    public final ProgressBar commentsProgress;
    public final RecyclerView commentsRecyclerView;
    public final TextView contentText;
    public final TextView emptyState;
    public final ProgressBar loadingProgress;
    public final ImageView refreshButton;
    public final TextView retryButton;
    public final ImageView submitButton;
    public final TextView tagsText;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final FrameLayout adContainer;

    /**
     * Arguments map to fields by position only. Six parameters are TextViews, so swapping, say,
     * titleText and authorText still compiles and silently binds each name to the other view.
     */
    protected NewsPostDetailBinding(Object _bindingComponent, View _root,
            TextView authorText,
            ImageView backButton,
            EditText commentInput,
            LinearLayout commentsLayout,
            ProgressBar commentsProgress,
            RecyclerView commentsRecyclerView,
            TextView contentText,
            TextView emptyState,
            ProgressBar loadingProgress,
            ImageView refreshButton,
            TextView retryButton,
            ImageView submitButton,
            TextView tagsText,
            ImageView thumbnail,
            TextView titleText,
            FrameLayout adContainer) {
        // The third argument is the count of observable local fields; 0 means this binding watches
        // none.
        super(_bindingComponent, _root, 0);
        this.authorText = authorText;
        this.backButton = backButton;
        this.commentInput = commentInput;
        this.commentsLayout = commentsLayout;
        this.commentsProgress = commentsProgress;
        this.commentsRecyclerView = commentsRecyclerView;
        this.contentText = contentText;
        this.emptyState = emptyState;
        this.loadingProgress = loadingProgress;
        this.refreshButton = refreshButton;
        this.retryButton = retryButton;
        this.submitButton = submitButton;
        this.tagsText = tagsText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.adContainer = adContainer;
    }
}
