/*
 * Runs one of three static handlers on a stored callback and target. The handler is chosen by an
 * integer fixed at construction, so a single Runnable class can be posted for several actions.
 */
package unnamed;

import com.inmobi.media.W9;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;
    public final com.inmobi.media.ca target;

    public ActionRunnable(Function1 callback, com.inmobi.media.ca target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        com.inmobi.media.ca target = this.target;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                W9.a(callback, target);
                return;
            case 1:
                com.inmobi.media.ca.b(callback, target);
                return;
            // Any kind other than 0 or 1 lands here, so an unexpected kind runs this handler
            // instead of failing.
            default:
                com.inmobi.media.ca.a(callback, target);
                return;
        }
    }
}
