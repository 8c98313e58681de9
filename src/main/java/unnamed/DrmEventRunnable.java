/*
 * Runnable that delivers one DRM session event to a listener. It calls one of the dispatcher's
 * static helpers, chosen by kind, passing the dispatcher and the listener.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable
{
    // Selects which dispatcher notification is delivered to the listener
    public final int kind;
    /**
     * Passed as the first argument to whichever static helper the kind selects.
     */
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(final DrmSessionEventListener.EventDispatcher dispatcher, final DrmSessionEventListener listener, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to a, e and d. Any other value, such as 3 or -1, falls through to
        // b, so every kind triggers exactly one call.
        switch (this.kind) {
            case 0: {
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                break;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.e(this.dispatcher, this.listener);
                break;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                break;
            }
            default: {
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                break;
            }
        }
    }
}
