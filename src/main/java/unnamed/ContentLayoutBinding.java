/*
 * Holds the views of one inflated layout in typed, final fields, so callers reach each view
 * directly instead of looking it up by id. The static inflate method inflates the layout through
 * the data binding library and returns this binding type. The constructor takes every view as an
 * argument and stores each one once. Most content is arranged as thirteen numbered item groups,
 * each made of an image, a list, a title and a container. Callers fill each group on its own.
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
 * Abstract because the ViewDataBinding methods it leaves open must come from a subclass; callers
 * work only through inflate and the view fields.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  /**
   * Every view field is final and set exactly once in the constructor, so it holds whatever view
   * reference was passed, including null if null was passed.
   */
  public final RelativeLayout topLayout;
  public final RelativeLayout bottomLayout;
  public final ImageView closeImage;
  public final ConstraintLayout contentContainer;
  public final ConstraintLayout mainContainer;
  /**
   * Item group 1 starts here. Groups 2 to 13 repeat the same four view types, with the matching
   * number in each field name.
   */
  public final ImageView itemImage1;
  public final RecyclerView itemList1;
  public final TextView itemTitle1;
  public final ConstraintLayout itemContainer1;
  public final ImageView itemImage2;
  public final RecyclerView itemList2;
  public final TextView itemTitle2;
  public final ConstraintLayout itemContainer2;
  public final ImageView itemImage3;
  public final RecyclerView itemList3;
  public final TextView itemTitle3;
  public final ConstraintLayout itemContainer3;
  /**
   * Group 4's list and title are declared here, while its image and container are declared near
   * the end beside itemImage5. Field order therefore does not follow group number.
   */
  public final RecyclerView itemList4;
  public final TextView itemTitle4;
  public final RecyclerView itemList5;
  public final TextView itemTitle5;
  public final ConstraintLayout itemContainer5;
  public final ImageView itemImage6;
  public final RecyclerView itemList6;
  public final TextView itemTitle6;
  public final ConstraintLayout itemContainer6;
  public final ImageView itemImage7;
  public final RecyclerView itemList7;
  public final TextView itemTitle7;
  public final ConstraintLayout itemContainer7;
  public final ImageView itemImage8;
  public final RecyclerView itemList8;
  public final TextView itemTitle8;
  public final ConstraintLayout itemContainer8;
  public final ImageView itemImage9;
  public final RecyclerView itemList9;
  public final TextView itemTitle9;
  public final ConstraintLayout itemContainer9;
  public final ImageView itemImage10;
  public final RecyclerView itemList10;
  public final TextView itemTitle10;
  public final ConstraintLayout itemContainer10;
  public final ImageView itemImage11;
  public final RecyclerView itemList11;
  public final TextView itemTitle11;
  public final ConstraintLayout itemContainer11;
  public final ImageView itemImage12;
  public final RecyclerView itemList12;
  public final TextView itemTitle12;
  public final ConstraintLayout itemContainer12;
  public final ImageView itemImage13;
  public final RecyclerView itemList13;
  public final TextView itemTitle13;
  public final ConstraintLayout itemContainer13;
  /**
   * Views outside the numbered groups: a content heading and image, left and right panels, a side
   * panel with its title, and the containers around them.
   */
  public final TextView contentTitle;
  public final ImageView contentImage;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final RelativeLayout sidePanel;
  public final TextView sideTitle;
  public final ConstraintLayout headerContainer;
  public final ConstraintLayout secondaryContainer;
  /**
   * A NestedScrollView, which takes part in nested scrolling with children that support it, such
   * as RecyclerView.
   */
  public final NestedScrollView scrollView;
  public final ImageView headerImage;
  public final ImageView menuImage;
  /**
   * ShapeableImageView from Material Components, so its outline shape is set through a shape
   * appearance model instead of being clipped by hand.
   */
  public final ShapeableImageView avatarImage;
  public final TextView nameText;
  public final TextView subtitleText;
  public final TextView detailText;
  public final ImageView footerImage;
  public final ConstraintLayout statusContainer;
  public final ImageView itemImage4;
  public final ConstraintLayout itemContainer4;
  public final ImageView itemImage5;
  public final TextView footerTitle;
  public final ImageView iconImage;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Parameter order must match the order in which the caller passes views, not the field order.
   * Item 4's image and container and item 5's image come last. Swapping two parameters of the same
   * type would still compile but bind the wrong views.
   */
  public ContentLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView closeImage,
      ConstraintLayout contentContainer, ConstraintLayout mainContainer,
      ImageView itemImage1, RecyclerView itemList1, TextView itemTitle1, ConstraintLayout itemContainer1,
      ImageView itemImage2, RecyclerView itemList2, TextView itemTitle2, ConstraintLayout itemContainer2,
      ImageView itemImage3, RecyclerView itemList3, TextView itemTitle3, ConstraintLayout itemContainer3,
      RecyclerView itemList4, TextView itemTitle4,
      RecyclerView itemList5, TextView itemTitle5, ConstraintLayout itemContainer5,
      ImageView itemImage6, RecyclerView itemList6, TextView itemTitle6, ConstraintLayout itemContainer6,
      ImageView itemImage7, RecyclerView itemList7, TextView itemTitle7, ConstraintLayout itemContainer7,
      ImageView itemImage8, RecyclerView itemList8, TextView itemTitle8, ConstraintLayout itemContainer8,
      ImageView itemImage9, RecyclerView itemList9, TextView itemTitle9, ConstraintLayout itemContainer9,
      ImageView itemImage10, RecyclerView itemList10, TextView itemTitle10, ConstraintLayout itemContainer10,
      ImageView itemImage11, RecyclerView itemList11, TextView itemTitle11, ConstraintLayout itemContainer11,
      ImageView itemImage12, RecyclerView itemList12, TextView itemTitle12, ConstraintLayout itemContainer12,
      ImageView itemImage13, RecyclerView itemList13, TextView itemTitle13, ConstraintLayout itemContainer13,
      TextView contentTitle, ImageView contentImage, LinearLayout leftPanel, LinearLayout rightPanel,
      RelativeLayout sidePanel, TextView sideTitle, ConstraintLayout headerContainer,
      ConstraintLayout secondaryContainer, NestedScrollView scrollView, ImageView headerImage,
      ImageView menuImage, ShapeableImageView avatarImage, TextView nameText, TextView subtitleText,
      TextView detailText, ImageView footerImage, ConstraintLayout statusContainer,
      ImageView itemImage4, ConstraintLayout itemContainer4, ImageView itemImage5, TextView footerTitle,
      ImageView iconImage) {
    // The third argument is the local field count given to ViewDataBinding; zero means this
    // binding registers no observable data objects for change tracking.
    super(_bindingComponent, _root, 0);
    // These assignments only copy references. No view is inspected or changed here, so each view's
    // state is whatever inflation produced.
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.contentContainer = contentContainer;
    this.mainContainer = mainContainer;
    this.itemImage1 = itemImage1;
    this.itemList1 = itemList1;
    this.itemTitle1 = itemTitle1;
    this.itemContainer1 = itemContainer1;
    this.itemImage2 = itemImage2;
    this.itemList2 = itemList2;
    this.itemTitle2 = itemTitle2;
    this.itemContainer2 = itemContainer2;
    this.itemImage3 = itemImage3;
    this.itemList3 = itemList3;
    this.itemTitle3 = itemTitle3;
    this.itemContainer3 = itemContainer3;
    this.itemList4 = itemList4;
    this.itemTitle4 = itemTitle4;
    this.itemList5 = itemList5;
    this.itemTitle5 = itemTitle5;
    this.itemContainer5 = itemContainer5;
    this.itemImage6 = itemImage6;
    this.itemList6 = itemList6;
    this.itemTitle6 = itemTitle6;
    this.itemContainer6 = itemContainer6;
    this.itemImage7 = itemImage7;
    this.itemList7 = itemList7;
    this.itemTitle7 = itemTitle7;
    this.itemContainer7 = itemContainer7;
    this.itemImage8 = itemImage8;
    this.itemList8 = itemList8;
    this.itemTitle8 = itemTitle8;
    this.itemContainer8 = itemContainer8;
    this.itemImage9 = itemImage9;
    this.itemList9 = itemList9;
    this.itemTitle9 = itemTitle9;
    this.itemContainer9 = itemContainer9;
    this.itemImage10 = itemImage10;
    this.itemList10 = itemList10;
    this.itemTitle10 = itemTitle10;
    this.itemContainer10 = itemContainer10;
    this.itemImage11 = itemImage11;
    this.itemList11 = itemList11;
    this.itemTitle11 = itemTitle11;
    this.itemContainer11 = itemContainer11;
    this.itemImage12 = itemImage12;
    this.itemList12 = itemList12;
    this.itemTitle12 = itemTitle12;
    this.itemContainer12 = itemContainer12;
    this.itemImage13 = itemImage13;
    this.itemList13 = itemList13;
    this.itemTitle13 = itemTitle13;
    this.itemContainer13 = itemContainer13;
    this.contentTitle = contentTitle;
    this.contentImage = contentImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.sidePanel = sidePanel;
    this.sideTitle = sideTitle;
    this.headerContainer = headerContainer;
    this.secondaryContainer = secondaryContainer;
    this.scrollView = scrollView;
    this.headerImage = headerImage;
    this.menuImage = menuImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerImage = footerImage;
    this.statusContainer = statusContainer;
    // These late parameters fill the fields of groups 4 and 5 that the earlier item runs skip.
    this.itemImage4 = itemImage4;
    this.itemContainer4 = itemContainer4;
    this.itemImage5 = itemImage5;
    this.footerTitle = footerTitle;
    this.iconImage = iconImage;
  }

  /**
   * Inflates the layout and returns its binding. With attachToRoot true, the inflated view is
   * added to root. With it false, root only supplies layout parameters and may be null.
   */
  public static ContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null. inflateInternal is generic, so its result takes this return type by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
