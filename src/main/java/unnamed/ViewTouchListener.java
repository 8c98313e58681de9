/*
 * Routes touch events to one of several static handlers on an ad activity or an MRAID ad widget,
 * chosen by a kind code fixed at construction, and returns whatever that handler reports.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class ViewTouchListener implements View.OnTouchListener
{
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewTouchListener(final KeyEvent.Callback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int kind = this.kind;
        final KeyEvent.Callback target = this.target;
        // Kinds 0 to 3 need an activity target, and any other kind, negative or above 3, needs the
        // widget. A target of the wrong class throws ClassCastException on the first touch.
        switch (kind) {
            default: {
                return MRAIDAdWidget.a((MRAIDAdWidget)target, view, motionEvent);
            }
            case 3: {
                return InMobiAdActivity.d((InMobiAdActivity)target, view, motionEvent);
            }
            case 2: {
                return InMobiAdActivity.c((InMobiAdActivity)target, view, motionEvent);
            }
            case 1: {
                return InMobiAdActivity.b((InMobiAdActivity)target, view, motionEvent);
            }
            case 0: {
                return InMobiAdActivity.a((InMobiAdActivity)target, view, motionEvent);
            }
        }
    }
}
