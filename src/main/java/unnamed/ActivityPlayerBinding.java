package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrolio.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Generated data binding of layout/activity_player.xml. The module's mapper finds the views of
 * PlayerBinding through viewsWithIds and hands them to the constructor. The layout declares no
 * variables.
 */
public final class ActivityPlayerBinding extends PlayerBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.exo_player, 1);
        viewsWithIds.put(R.id.tv_error_load_video, 2);
        viewsWithIds.put(R.id.loading_video, 3);
    }

    public long dirtyFlags;

    public ActivityPlayerBinding(Object bindingComponent, View root,
            PlayerView exoPlayer,
            ProgressBar loadingVideo,
            ConstraintLayout rootLayout,
            TextView tvErrorLoadVideo) {
        super(bindingComponent, root, exoPlayer, loadingVideo, rootLayout, tvErrorLoadVideo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
}
