/*
 * Holds the download screen's views for callers: the back and action buttons and avatar, the
 * downloads and local-videos toggles and mode switch, the select-all and single check boxes, the
 * search input, the sort control, and the refreshable list. The subclass that data binding creates
 * for the layout fills every field once through the protected constructor, and inflate is the
 * entry point that produces that subclass. Nothing observable is bound, so the fields are only a
 * typed handle on the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of layout/fragment_download_list.xml: its views, by the names its callers use. The
 * generated FragmentDownloadListBinding finds them.
 */
public abstract class DownloadListBinding extends ViewDataBinding {

    public final ImageView actionButton;
    public final CheckBox allCheckBox;
    public final ShapeableImageView avatar;
    public final ImageView avatarFrame;
    public final ImageView backButton;
    public final CheckBox checkBox;
    public final RadioButton downloadsToggle;
    public final RadioButton localVideosToggle;
    public final SwitchCompat modeSwitch;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final LinearLayout sortButton;
    public final TextView sortLabel;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected DownloadListBinding(Object _bindingComponent, View _root,
            ImageView actionButton,
            CheckBox allCheckBox,
            ShapeableImageView avatar,
            ImageView avatarFrame,
            ImageView backButton,
            CheckBox checkBox,
            RadioButton downloadsToggle,
            RadioButton localVideosToggle,
            SwitchCompat modeSwitch,
            RecyclerView recyclerView,
            EditText searchInput,
            LinearLayout sortButton,
            TextView sortLabel,
            SwipeRefreshLayout swipeRefreshLayout) {
        // Zero observed fields: the layout binds no variables, so no field change can trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.allCheckBox = allCheckBox;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.downloadsToggle = downloadsToggle;
        this.localVideosToggle = localVideosToggle;
        this.modeSwitch = modeSwitch;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.sortButton = sortButton;
        this.sortLabel = sortLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates fragment_download_list with the default binding component; with attachToRoot true
     * the new tree is added to root, otherwise root only supplies layout parameters.
     */
    public static DownloadListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result's type comes from data binding's lookup for this layout id, so the layout
        // must map to a subclass of this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
