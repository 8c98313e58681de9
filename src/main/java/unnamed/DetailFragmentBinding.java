/*
 * Gives the movie detail screen typed access to the views of its layout (player, episode and range
 * lists, comment area, action rows and info texts) as final fields set once by the constructor.
 * The static inflate method builds the layout through data binding and is the entry point a
 * fragment uses to create its view. No observable fields are watched, so the views change only
 * when screen code sets them, as DelayedRunnable does for skipIntroButton.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data binding of layout/fragment_detail.xml: its views, by the names its callers use. The
 * generated FragmentDetailBinding finds them.
 */
public abstract class DetailFragmentBinding extends ViewDataBinding {

    /**
     * A FrameLayout, so added children stack on top of each other unless screen code positions
     * them.
     */
    public final FrameLayout adContainer;
    /**
     * This and the other RecyclerViews each need their own adapter and layout manager; a
     * RecyclerView lays out nothing without a layout manager.
     */
    public final RecyclerView allEpisodesRecyclerView;
    public final TextView allEpisodesTab;
    public final TextView btnLoadMoreComment;
    public final TextView btnWatch;
    public final ConstraintLayout clCommentAction;
    public final ConstraintLayout clEndEpisode;
    public final LinearLayout commentActionView;
    public final EditText commentInput;
    public final ConstraintLayout commentInputContainer;
    public final LinearLayout commentOptionView;
    public final RecyclerView commentRecyclerView;
    /**
     * A NestedScrollView, which can hand scrolling on to a nested scrolling child such as
     * commentRecyclerView if that list sits inside it.
     */
    public final NestedScrollView commentScrollView;
    public final LinearLayout commentShimmer;
    public final RecyclerView episodeRangeRecyclerView;
    public final RecyclerView episodeRecyclerView;
    public final TextView episodeTab;
    public final LinearLayout extraActionView;
    public final ImageView favoriteButton;
    /**
     * A Spinner reports its pick through setOnItemSelectedListener, which also fires for the first
     * selection after an adapter is set.
     */
    public final Spinner filterSpinner;
    public final TextView genres;
    public final TextView genresTop;
    public final ImageView imageBanner;
    public final LinearLayout infoActionView;
    public final ConstraintLayout layoutComment;
    public final LinearLayout layoutRetryComment;
    /**
     * Declared here in name order but taken as the constructor's last argument, after year, so a
     * subclass must pass it last.
     */
    public final LinearLayout loadingLayout;
    /**
     * Typed as a plain View like lineTopEpisode, so only View methods such as setVisibility are
     * open without a cast.
     */
    public final View lineBottomEpisode;
    public final View lineTopEpisode;
    public final LinearLayout moreActionView;
    public final LinearLayout optionsActionView;
    public final TextView otherName;
    public final RelativeLayout playerContainer;
    /**
     * The ExoPlayer view; a player attached to it through setPlayer stays attached until screen
     * code sets null.
     */
    public final PlayerView playerView;
    public final TextView plot;
    public final LinearLayout primaryActionView;
    /**
     * Three separate progress bars: this one plus progressComments and progressLoadMore, each
     * shown and hidden on its own.
     */
    public final ProgressBar progressBar;
    public final ProgressBar progressComments;
    public final ProgressBar progressLoadMore;
    public final TextView rate;
    public final RecyclerView rcvDownloadEpisode;
    public final RecyclerView rcvEpisode;
    public final RecyclerView relatedRecyclerView;
    public final RelativeLayout rlControlEpisode;
    public final RelativeLayout rlDownloadMovie;
    public final RelativeLayout rlSwitchEpisodeMode;
    public final LinearLayout secondaryActionView;
    public final ImageView sendCommentButton;
    public final LinearLayout skeletonLayout;
    /**
     * DelayedRunnable kind 1 reaches this view through fragment.binding and sets it to GONE once
     * its time is over.
     */
    public final TextView skipIntroButton;
    public final TextView status;
    public final TextView subType;
    public final TextView title;
    public final TextView titleTop;
    public final TextView tvSuggest;
    public final TextView type;
    public final TextView viewCount;
    public final TextView year;

    /**
     * Arguments bind by position alone. With eighteen TextViews, twelve LinearLayouts and seven
     * RecyclerViews among them, a subclass that swaps two of the same type still compiles but ties
     * each name to the other's view. loadingLayout is the one argument out of name order.
     */
    protected DetailFragmentBinding(Object _bindingComponent, View _root,
            FrameLayout adContainer,
            RecyclerView allEpisodesRecyclerView,
            TextView allEpisodesTab,
            TextView btnLoadMoreComment,
            TextView btnWatch,
            ConstraintLayout clCommentAction,
            ConstraintLayout clEndEpisode,
            LinearLayout commentActionView,
            EditText commentInput,
            ConstraintLayout commentInputContainer,
            LinearLayout commentOptionView,
            RecyclerView commentRecyclerView,
            NestedScrollView commentScrollView,
            LinearLayout commentShimmer,
            RecyclerView episodeRangeRecyclerView,
            RecyclerView episodeRecyclerView,
            TextView episodeTab,
            LinearLayout extraActionView,
            ImageView favoriteButton,
            Spinner filterSpinner,
            TextView genres,
            TextView genresTop,
            ImageView imageBanner,
            LinearLayout infoActionView,
            ConstraintLayout layoutComment,
            LinearLayout layoutRetryComment,
            View lineBottomEpisode,
            View lineTopEpisode,
            LinearLayout moreActionView,
            LinearLayout optionsActionView,
            TextView otherName,
            RelativeLayout playerContainer,
            PlayerView playerView,
            TextView plot,
            LinearLayout primaryActionView,
            ProgressBar progressBar,
            ProgressBar progressComments,
            ProgressBar progressLoadMore,
            TextView rate,
            RecyclerView rcvDownloadEpisode,
            RecyclerView rcvEpisode,
            RecyclerView relatedRecyclerView,
            RelativeLayout rlControlEpisode,
            RelativeLayout rlDownloadMovie,
            RelativeLayout rlSwitchEpisodeMode,
            LinearLayout secondaryActionView,
            ImageView sendCommentButton,
            LinearLayout skeletonLayout,
            TextView skipIntroButton,
            TextView status,
            TextView subType,
            TextView title,
            TextView titleTop,
            TextView tvSuggest,
            TextView type,
            TextView viewCount,
            TextView year,
            LinearLayout loadingLayout) {
        // The 0 is the number of observable fields this binding watches, so nothing here rebinds
        // on a data change.
        super(_bindingComponent, _root, 0);
        // Assigned first although it is passed last; the fields are final and independent, so the
        // order of assignment changes nothing.
        this.loadingLayout = loadingLayout;
        this.adContainer = adContainer;
        this.allEpisodesRecyclerView = allEpisodesRecyclerView;
        this.allEpisodesTab = allEpisodesTab;
        this.btnLoadMoreComment = btnLoadMoreComment;
        this.btnWatch = btnWatch;
        this.clCommentAction = clCommentAction;
        this.clEndEpisode = clEndEpisode;
        this.commentActionView = commentActionView;
        this.commentInput = commentInput;
        this.commentInputContainer = commentInputContainer;
        this.commentOptionView = commentOptionView;
        this.commentRecyclerView = commentRecyclerView;
        this.commentScrollView = commentScrollView;
        this.commentShimmer = commentShimmer;
        this.episodeRangeRecyclerView = episodeRangeRecyclerView;
        this.episodeRecyclerView = episodeRecyclerView;
        this.episodeTab = episodeTab;
        this.extraActionView = extraActionView;
        this.favoriteButton = favoriteButton;
        this.filterSpinner = filterSpinner;
        this.genres = genres;
        this.genresTop = genresTop;
        this.imageBanner = imageBanner;
        this.infoActionView = infoActionView;
        this.layoutComment = layoutComment;
        this.layoutRetryComment = layoutRetryComment;
        this.lineBottomEpisode = lineBottomEpisode;
        this.lineTopEpisode = lineTopEpisode;
        this.moreActionView = moreActionView;
        this.optionsActionView = optionsActionView;
        this.otherName = otherName;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.plot = plot;
        this.primaryActionView = primaryActionView;
        this.progressBar = progressBar;
        this.progressComments = progressComments;
        this.progressLoadMore = progressLoadMore;
        this.rate = rate;
        this.rcvDownloadEpisode = rcvDownloadEpisode;
        this.rcvEpisode = rcvEpisode;
        this.relatedRecyclerView = relatedRecyclerView;
        this.rlControlEpisode = rlControlEpisode;
        this.rlDownloadMovie = rlDownloadMovie;
        this.rlSwitchEpisodeMode = rlSwitchEpisodeMode;
        this.secondaryActionView = secondaryActionView;
        this.sendCommentButton = sendCommentButton;
        this.skeletonLayout = skeletonLayout;
        this.skipIntroButton = skipIntroButton;
        this.status = status;
        this.subType = subType;
        this.title = title;
        this.titleTop = titleTop;
        this.tvSuggest = tvSuggest;
        this.type = type;
        this.viewCount = viewCount;
        this.year = year;
    }

    /**
     * root only supplies layout params for the inflated root unless attachToRoot is true, which
     * also adds the view to root. A fragment's onCreateView must pass false, because the fragment
     * manager adds the returned view itself.
     */
    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // R.layout.fragment_detail decides which generated binding inflateInternal builds, and the
        // result is cast to this type. getDefaultComponent returns whatever
        // DataBindingUtil.setDefaultComponent installed, or null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
