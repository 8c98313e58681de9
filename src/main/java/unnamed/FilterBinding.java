/*
 * Gives the filter screen typed, final references to the views of fragment_filter, grouped by
 * name. They cover back and search buttons, movie-type and category controls, the user's avatar, a
 * banner with image, texts and play, add, info, favourite and ranking parts, an ad container, two
 * top-ranking rows, six numbered slot rows, a scroll view and two overlays. A subclass passes
 * every view to the protected constructor, which only stores them; inflate builds the binding from
 * the layout instead. Nothing here loads or binds data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout/fragment_filter.xml: its views, by the names its callers use. The
 * generated HomeBinding finds them.
 */
public abstract class FilterBinding extends ViewDataBinding {

    /**
     * FragmentActionHolder empties this container and then adds the loaded ad view, so after each
     * show it holds just that ad.
     */
    public final RelativeLayout bannerAdContainer;
    public final ImageView backButton;
    public final ImageView searchButton;
    /**
     * Each top-ranking row, all and country, has a container, a title and a RecyclerView list. The
     * country list is named topCountryRankingList, not topRankingCountryList.
     */
    public final ConstraintLayout topRankingAllContainer;
    public final ConstraintLayout topRankingCountryContainer;
    public final RecyclerView topCountryRankingList;
    public final TextView topRankingCountryTitle;
    public final RecyclerView topRankingList;
    public final TextView topRankingAllTitle;
    /**
     * Slots 1 to 6 repeat one pattern of container, show-all button, list and title. Per-slot code
     * can therefore change only the digit in each name, e.g. slot3ShowAll goes with slot3List.
     */
    public final ConstraintLayout slot1Container;
    public final ImageView slot1ShowAll;
    public final RecyclerView slot1List;
    public final TextView slot1Title;
    public final ConstraintLayout slot2Container;
    public final ImageView slot2ShowAll;
    public final RecyclerView slot2List;
    public final TextView slot2Title;
    public final ConstraintLayout slot3Container;
    public final ImageView slot3ShowAll;
    public final RecyclerView slot3List;
    public final TextView slot3Title;
    public final ConstraintLayout slot4Container;
    public final ImageView slot4ShowAll;
    public final RecyclerView slot4List;
    public final TextView slot4Title;
    public final ConstraintLayout slot5Container;
    public final ImageView slot5ShowAll;
    public final RecyclerView slot5List;
    public final TextView slot5Title;
    public final ConstraintLayout slot6Container;
    public final ImageView slot6ShowAll;
    public final RecyclerView slot6List;
    public final TextView slot6Title;
    /**
     * These are the movie-type and category labels. Their matching controls are declared further
     * down: movieTypeButton, a ConstraintLayout, and categoryButton, an ImageView.
     */
    public final TextView movieTypeLabel;
    public final TextView categoryName;
    public final NestedScrollView scrollView;
    public final TextView filterTag;
    /**
     * Despite their names, bannerPlayButton is a RelativeLayout and bannerAddButton and
     * bannerInfoButton are LinearLayouts. Code must treat them as layouts, e.g. not cast them to
     * Button.
     */
    public final TextView bannerTitle;
    public final ImageView bannerImage;
    public final LinearLayout bannerAddButton;
    public final LinearLayout bannerInfoButton;
    public final RelativeLayout bannerPlayButton;
    public final TextView bannerDescription;
    public final ConstraintLayout movieTypeButton;
    public final ConstraintLayout headerOverlay;
    public final ImageView categoryButton;
    public final ImageView bannerFavoriteIcon;
    /**
     * avatarImage is a Material ShapeableImageView, so its outline comes from its shape
     * appearance. avatarFrameImage is a plain ImageView and userAvatar a ConstraintLayout.
     */
    public final ImageView avatarFrameImage;
    public final ShapeableImageView avatarImage;
    public final ImageView bannerRankingIcon;
    public final ConstraintLayout userAvatar;
    public final ConstraintLayout bannerOverlay;

    /**
     * Each argument goes to the field of the same name, in this order. Java checks only types, so
     * a subclass that swaps two views of one type, such as slot1Title and slot2Title, stores each
     * under the other's name without error.
     */
    protected FilterBinding(Object _bindingComponent, View _root,
            RelativeLayout bannerAdContainer,
            ImageView backButton,
            ImageView searchButton,
            ConstraintLayout topRankingAllContainer,
            ConstraintLayout topRankingCountryContainer,
            RecyclerView topCountryRankingList,
            TextView topRankingCountryTitle,
            RecyclerView topRankingList,
            TextView topRankingAllTitle,
            ConstraintLayout slot1Container,
            ImageView slot1ShowAll,
            RecyclerView slot1List,
            TextView slot1Title,
            ConstraintLayout slot2Container,
            ImageView slot2ShowAll,
            RecyclerView slot2List,
            TextView slot2Title,
            ConstraintLayout slot3Container,
            ImageView slot3ShowAll,
            RecyclerView slot3List,
            TextView slot3Title,
            ConstraintLayout slot4Container,
            ImageView slot4ShowAll,
            RecyclerView slot4List,
            TextView slot4Title,
            ConstraintLayout slot5Container,
            ImageView slot5ShowAll,
            RecyclerView slot5List,
            TextView slot5Title,
            ConstraintLayout slot6Container,
            ImageView slot6ShowAll,
            RecyclerView slot6List,
            TextView slot6Title,
            TextView movieTypeLabel,
            TextView categoryName,
            NestedScrollView scrollView,
            TextView filterTag,
            TextView bannerTitle,
            ImageView bannerImage,
            LinearLayout bannerAddButton,
            LinearLayout bannerInfoButton,
            RelativeLayout bannerPlayButton,
            TextView bannerDescription,
            ConstraintLayout movieTypeButton,
            ConstraintLayout headerOverlay,
            ImageView categoryButton,
            ImageView bannerFavoriteIcon,
            ImageView avatarFrameImage,
            ShapeableImageView avatarImage,
            ImageView bannerRankingIcon,
            ConstraintLayout userAvatar,
            ConstraintLayout bannerOverlay) {
        // The 0 is the number of observable fields the binding watches. There are none, so no data
        // change rebinds these views on its own.
        super(_bindingComponent, _root, 0);
        this.bannerAdContainer = bannerAdContainer;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.topRankingAllContainer = topRankingAllContainer;
        this.topRankingCountryContainer = topRankingCountryContainer;
        this.topCountryRankingList = topCountryRankingList;
        this.topRankingCountryTitle = topRankingCountryTitle;
        this.topRankingList = topRankingList;
        this.topRankingAllTitle = topRankingAllTitle;
        this.slot1Container = slot1Container;
        this.slot1ShowAll = slot1ShowAll;
        this.slot1List = slot1List;
        this.slot1Title = slot1Title;
        this.slot2Container = slot2Container;
        this.slot2ShowAll = slot2ShowAll;
        this.slot2List = slot2List;
        this.slot2Title = slot2Title;
        this.slot3Container = slot3Container;
        this.slot3ShowAll = slot3ShowAll;
        this.slot3List = slot3List;
        this.slot3Title = slot3Title;
        this.slot4Container = slot4Container;
        this.slot4ShowAll = slot4ShowAll;
        this.slot4List = slot4List;
        this.slot4Title = slot4Title;
        this.slot5Container = slot5Container;
        this.slot5ShowAll = slot5ShowAll;
        this.slot5List = slot5List;
        this.slot5Title = slot5Title;
        this.slot6Container = slot6Container;
        this.slot6ShowAll = slot6ShowAll;
        this.slot6List = slot6List;
        this.slot6Title = slot6Title;
        this.movieTypeLabel = movieTypeLabel;
        this.categoryName = categoryName;
        this.scrollView = scrollView;
        this.filterTag = filterTag;
        this.bannerTitle = bannerTitle;
        this.bannerImage = bannerImage;
        this.bannerAddButton = bannerAddButton;
        this.bannerInfoButton = bannerInfoButton;
        this.bannerPlayButton = bannerPlayButton;
        this.bannerDescription = bannerDescription;
        this.movieTypeButton = movieTypeButton;
        this.headerOverlay = headerOverlay;
        this.categoryButton = categoryButton;
        this.bannerFavoriteIcon = bannerFavoriteIcon;
        this.avatarFrameImage = avatarFrameImage;
        this.avatarImage = avatarImage;
        this.bannerRankingIcon = bannerRankingIcon;
        this.userAvatar = userAvatar;
        this.bannerOverlay = bannerOverlay;
    }

    /**
     * Inflates fragment_filter and returns its binding. With attachToRoot false the view is not
     * added to root. The component is the one last set on DataBindingUtil as default.
     */
    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
