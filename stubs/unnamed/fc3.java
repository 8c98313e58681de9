// Stand-in for BidMachine rendering's repository task base, which R8 moved to the bare name fc3.
package unnamed;

import io.bidmachine.rendering.internal.repository.c;
import io.bidmachine.rendering.model.Error;

/** Repository task base (R8 name fc3): reports the task's error to the callback when run. */
public abstract class fc3 implements Runnable {
    public final c callback;
    public final Object tag;

    public fc3(c callback, Object tag) {
        this.callback = callback;
        this.tag = tag;
    }

    public abstract Error a();

    @Override
    public void run() {
        callback.a(a());
    }
}
