/*
 * Holds the source sheet's dismiss button and source list as final fields, each set once by the
 * constructor that a subclass calls. inflate builds the layout and returns its binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.R;

/**
 * Data binding of layout/layout_streaming_source_bottomsheet.xml: its views, by the names its
 * callers use. The generated LayoutStreamingSourceBottomsheetBinding finds them.
 */
public abstract class StreamingSourceBinding extends ViewDataBinding {

    public final ImageView dismissButton;
    public final RecyclerView sourceList;

    protected StreamingSourceBinding(Object _bindingComponent, View _root,
            ImageView dismissButton,
            RecyclerView sourceList) {
        // The 0 means this binding observes no fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.dismissButton = dismissButton;
        this.sourceList = sourceList;
    }

    public static StreamingSourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only provides layout parameters. The default
        // component from DataBindingUtil is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_streaming_source_bottomsheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
