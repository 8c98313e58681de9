/*
 * Gives the review filter sheet typed references to its apply and clear buttons and the label
 * texts of its five rows, and inflates its layout with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/layout_review_filter_bottom_sheet.xml: its views, by the names its callers
 * use. The generated FilterDialogBinding finds them.
 */
public abstract class ReviewFilterBinding extends ViewDataBinding {

    public final Button applyFilterButton;
    public final ImageView clearButton;
    /**
     * These five TextViews show the chosen label of each filter row; ReviewFilterChangeListener
     * writes them through the sheet's binding.
     */
    public final TextView categoryText;
    public final TextView orderByText;
    public final TextView recommendText;
    public final TextView reviewerText;
    public final TextView spoilerText;

    /**
     * Views arrive in field order. The last five parameters are all TextViews, so swapping two of
     * them compiles and puts one row's label on another.
     */
    protected ReviewFilterBinding(Object _bindingComponent, View _root,
            Button applyFilterButton,
            ImageView clearButton,
            TextView categoryText,
            TextView orderByText,
            TextView recommendText,
            TextView reviewerText,
            TextView spoilerText) {
        super(_bindingComponent, _root, 0);
        this.applyFilterButton = applyFilterButton;
        this.clearButton = clearButton;
        this.categoryText = categoryText;
        this.orderByText = orderByText;
        this.recommendText = recommendText;
        this.reviewerText = reviewerText;
        this.spoilerText = spoilerText;
    }

    /**
     * With attachToRoot false, root only shapes the layout params and the caller adds the view.
     */
    public static ReviewFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_filter_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
