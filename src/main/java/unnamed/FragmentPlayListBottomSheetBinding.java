/*
 * Abstract holder for three views of a play list bottom sheet, a header, an add control and a
 * list, which a subclass finds in the layout and passes in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of layout/layout_play_list_bottom_sheet.xml: its views, by the names its callers
 * use. The generated LayoutPlayListBottomSheetBinding finds them.
 */
public abstract class FragmentPlayListBottomSheetBinding extends ViewDataBinding {

    /**
     * These fields are set once by the constructor and read by callers.
     */
    public final TextView bottomSheetAdd;
    public final TextView bottomSheetHeader;
    public final RecyclerView bottomSheetRv;

    /**
     * Stores the views as given, without checks. The 0 means no observable local fields are
     * tracked.
     */
    protected FragmentPlayListBottomSheetBinding(Object _bindingComponent, View _root,
            TextView bottomSheetAdd,
            TextView bottomSheetHeader,
            RecyclerView bottomSheetRv) {
        super(_bindingComponent, _root, 0);
        this.bottomSheetAdd = bottomSheetAdd;
        this.bottomSheetHeader = bottomSheetHeader;
        this.bottomSheetRv = bottomSheetRv;
    }
}
