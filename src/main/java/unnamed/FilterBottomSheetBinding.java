/*
 * Gives the filter bottom sheet a typed reference to the one view it exposes, its RecyclerView.
 * inflate builds the binding from layout_filter_bottom_sheet; otherwise a subclass supplies the
 * view through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Data binding of layout/layout_filter_bottom_sheet.xml: its views, by the names its callers use.
 * The generated LayoutFilterBottomSheetBinding finds them.
 */
public abstract class FilterBottomSheetBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected FilterBottomSheetBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView) {
        // The 0 means no observable fields are watched, so the list's contents are never rebound
        // from here.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
