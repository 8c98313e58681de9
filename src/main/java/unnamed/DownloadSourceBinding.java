/*
 * Holds the download source sheet's dismiss button, its primary and secondary lists, and a
 * ConstraintLayout named as the empty state of each. The subclass that data binding creates for
 * the layout sets the fields once through the protected constructor, and inflate returns that
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Data binding of layout/layout_download_source_bottomsheet.xml: its views, by the names its
 * callers use. The generated DownloadSourcesBinding finds them.
 */
public abstract class DownloadSourceBinding extends ViewDataBinding {

    public final ImageView dismissButton;
    public final ConstraintLayout secondaryEmpty;
    public final ConstraintLayout primaryEmpty;
    public final RecyclerView secondaryList;
    public final RecyclerView primaryList;

    protected DownloadSourceBinding(Object _bindingComponent, View _root,
            ImageView dismissButton,
            ConstraintLayout secondaryEmpty,
            ConstraintLayout primaryEmpty,
            RecyclerView secondaryList,
            RecyclerView primaryList) {
        // Zero observed fields, so no data change can request a rebind.
        super(_bindingComponent, _root, 0);
        this.dismissButton = dismissButton;
        this.secondaryEmpty = secondaryEmpty;
        this.primaryEmpty = primaryEmpty;
        this.secondaryList = secondaryList;
        this.primaryList = primaryList;
    }

    /**
     * Inflates the bottom-sheet layout with the default component; the returned object is the
     * subclass data binding registers for that layout id.
     */
    public static DownloadSourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_source_bottomsheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
