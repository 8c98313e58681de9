/*
 * Runs one of two UiUtils operations on the stored view, chosen by kind: 0 calls UiUtils.c and
 * every other value calls UiUtils.d. run and onThrows add nothing of their own and defer to the
 * interface's default methods.
 */
package unnamed;

import android.view.View;

import io.bidmachine.rendering.utils.UiUtils;

public final class ViewVisibilityTask
        implements io.bidmachine.rendering.internal.j {

    public final int kind;
    public final View view;

    @Override
    public final void onThrows(Throwable throwable) {
        io.bidmachine.rendering.internal.j.super.onThrows(throwable);
    }

    @Override
    public final void run() {
        io.bidmachine.rendering.internal.j.super.run();
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                UiUtils.c(view);
                return;
            default:
                UiUtils.d(view);
        }
    }

    public ViewVisibilityTask(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
