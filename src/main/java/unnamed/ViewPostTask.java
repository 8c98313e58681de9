package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewPostTask implements Runnable {
    public final int mode;
    public final View view;

    public ViewPostTask(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // Mode 0 re-lays out the view (BottomAppBar's onLayout lambda), and every other mode value goes to ViewActions.apply with
        // the same view.
        switch (this.mode) {
            case 0  : this.view.requestLayout();
                return;
            default : ViewActions.apply(this.view);
        }
    }
}
