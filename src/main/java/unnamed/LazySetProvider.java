/*
 * Provider whose set is built on the first get() from pending providers, using double-checked
 * locking on the volatile resolvedSet.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {

    public volatile Set pendingProviders;
    public volatile Set resolvedSet;

    public final synchronized void resolvePending() {
        // Adds each pending provider's get() result; equal results collapse into one element.
        Iterator<Provider> iterator = this.pendingProviders.iterator();
        while (iterator.hasNext()) {
            ((Set)this.resolvedSet).add(iterator.next().get());
        }
        // Cleared so that the pending providers are drained only once.
        this.pendingProviders = null;
    }

    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap());
                    resolvePending();
                }
            }
        }
        // Returns a read-only view, so later changes to resolvedSet show through it.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
