package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of layout/dialog_download_url_selection_by_streaming_source.xml: its views, by the
 * names its callers use. The generated DialogDownloadUrlSelectionByStreamingSourceBinding finds
 * them.
 */
public abstract class DownloadUrlSelectionBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final RecyclerView serverList;
    public final TextView txtTitle;

    protected DownloadUrlSelectionBinding(Object _bindingComponent, View _root,
            TextView btnCancel,
            RecyclerView serverList,
            TextView txtTitle) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.serverList = serverList;
        this.txtTitle = txtTitle;
    }
}
