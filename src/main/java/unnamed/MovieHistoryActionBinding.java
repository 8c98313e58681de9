/*
 * Holds final references to the history action sheet's views and inflates its layout. The
 * protected constructor stores each view once, and inflate returns the binding that the data
 * binding library creates for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/layout_movie_history_action_bottom_sheet.xml: its views, by the names its
 * callers use. The generated LayoutMovieHistoryActionBottomSheetBinding finds them.
 */
public abstract class MovieHistoryActionBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView clearButton;
    public final TextView movieTitleText;
    public final TextView viewDetailButton;
    public final LinearLayout viewDetailLayout;

    /**
     * Four arguments are TextViews bound by position, so swapping two in a subclass still compiles
     * but wires the wrong views to the fields.
     */
    protected MovieHistoryActionBinding(Object _bindingComponent, View _root,
            TextView cancelButton,
            TextView clearButton,
            TextView movieTitleText,
            TextView viewDetailButton,
            LinearLayout viewDetailLayout) {
        // Tracks no observable local fields, so no observers are registered.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.movieTitleText = movieTitleText;
        this.viewDetailButton = viewDetailButton;
        this.viewDetailLayout = viewDetailLayout;
    }

    public static MovieHistoryActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_movie_history_action_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
