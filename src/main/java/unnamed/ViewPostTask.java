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
        // Mode 0 goes to BottomAppBar.a, and every other mode value goes to ViewActions.apply with
        // the same view.
        switch (this.mode) {
            case 0  : BottomAppBar.a(this.view);
                return;
            default : ViewActions.apply(this.view);
        }
    }
}
