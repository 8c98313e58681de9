package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements ListenerContract, ListenerSource {

    public final HashMap listeners = new HashMap<>();

    public ArrayDeque pending = new ArrayDeque<>();

    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void addListener(Executor executor, Listener2 listener) {
        synchronized (this) {
            // Throws NullPointerException on a null executor before anything is stored.
            executor.getClass();
            // Every listener is filed under the EntityBook.class key. Adding the same listener
            // again replaces its executor.
            if (!this.listeners.containsKey(EntityBook.class)) {
                this.listeners.put(EntityBook.class, new ConcurrentHashMap<Listener2, Executor>());
            }
            ((ConcurrentHashMap) this.listeners.get(EntityBook.class)).put(listener, executor);
        }
    }

}
