package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds an inflated child to its parent once the parent's message loop runs: the task that
 * NavigationTab (mode 0) and ReactionButton (mode 1) post after inflating their content. Both
 * modes do the same add.
 */
public final class AddViewTask implements Runnable {

    public final ViewGroup parent;
    public final View child;
    public final int mode;
    public final ViewGroup.LayoutParams params;

    public AddViewTask(ViewGroup parent, View child, int mode, ViewGroup.LayoutParams params) {
        this.parent = parent;
        this.child = child;
        this.mode = mode;
        this.params = params;
    }

    @Override
    public void run() {
        parent.addView(child, params);
    }
}
