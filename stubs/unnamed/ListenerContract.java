// Stand-in for a Firebase components/common interface that the decompiled files in `unnamed` name this way (no twin; the served one is not public or has another shape); plain.
package unnamed;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

/** Subscription side of the component event bus, as ListenerRegistry implements it. */
public interface ListenerContract {
    void addListener(Executor executor, EventHandler listener);
}
