/*
 * Records event handlers together with the executor each should run on. The handlers sit in a map
 * keyed by event class, and every change to that map holds the instance lock.
 */
package unnamed;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.EventHandler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements ListenerContract, ListenerSource {

    /**
     * Maps an event class to a concurrent map from handler to executor.
     */
    public final HashMap listeners = new HashMap<>();

    public ArrayDeque pending = new ArrayDeque<>();

    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void addListener(Executor executor, EventHandler listener) {
        synchronized (this) {
            // Throws NullPointerException for a null executor before the map is touched.
            executor.getClass();
            // Every listener is filed under the DataCollectionDefaultChange.class key. Adding the same listener
            // again replaces its executor.
            if (!this.listeners.containsKey(DataCollectionDefaultChange.class)) {
                this.listeners.put(DataCollectionDefaultChange.class, new ConcurrentHashMap<EventHandler, Executor>());
            }
            ((ConcurrentHashMap) this.listeners.get(DataCollectionDefaultChange.class)).put(listener, executor);
        }
    }

}
