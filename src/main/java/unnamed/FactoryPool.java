/*
 * Wraps a SynchronizedPool so that acquire returns an instance even when the pool is empty, by
 * falling back to the factory. Every instance is handed to the resetter on release. Objects that
 * implement Poolable have their inPool flag kept in step: false when handed out, true when
 * released.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {

    public final ValueSupplier factory;
    public final Resetter resetter;
    public final Pools.Pool pool;

    public FactoryPool(Pools.SynchronizedPool pool, ValueSupplier factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = this.pool.acquire();
        // An empty pool yields null, which triggers creation through the factory.
        if (result == null) {
            result = this.factory.getValue();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                result.getClass().toString();
            }
        }
        if (result instanceof Poolable) {
            ((Poolable) result).getState().inPool = false;
        }
        return result;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getState().inPool = true;
        }
        // Reset happens before the pool takes the instance, even when the pool is full and release
        // returns false.
        this.resetter.reset(instance);
        return this.pool.release(instance);
    }
}
