package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of layout/layout_subtitle_bottom_sheet.xml: its views, by the names its callers use.
 * The generated LayoutSubtitleBottomSheetBinding finds them.
 */
public abstract class FragmentSubtitleBottomSheetBinding extends ViewDataBinding {

    public final RecyclerView bottomSheetRv;
    public final EditText bottomSheetSearchEt;

    protected FragmentSubtitleBottomSheetBinding(Object _bindingComponent, View _root,
            RecyclerView bottomSheetRv,
            EditText bottomSheetSearchEt) {
        super(_bindingComponent, _root, 0);
        this.bottomSheetRv = bottomSheetRv;
        this.bottomSheetSearchEt = bottomSheetSearchEt;
    }
}
