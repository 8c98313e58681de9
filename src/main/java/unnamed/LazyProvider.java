/*
 * Lazily builds and caches one value using double-checked locking on a volatile field. get treats
 * the supplier as a GlideSupplier, and getCache treats it as a DiskCache.Factory. Each method
 * casts, so the supplier's type must match the method used. The int constructor stores an object
 * array of that size as the supplier.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.bumptech.glide.util.Preconditions;
public final class LazyProvider implements GlideSupplier{

    public final Object supplier;
    public volatile Object value;

    public LazyProvider(Object supplier) {
      this.supplier = supplier;
    }

    @Override
    public final Object get() {
      // The unlocked volatile check skips locking once the value is set. The second check inside
      // the lock keeps two threads from both building it.
      if (value == null) {
        synchronized (this) {
          if (value == null) {
            Object t = ((GlideSupplier) supplier).get();
            // A null result throws before anything is stored, so value stays null and a later call
            // asks the supplier again.
            Preconditions.checkNotNull(t, "Argument must not be null");
            value = t;
          }
        }
      }
      return value;
    }

    public final DiskCache getCache(){
        if(((DiskCache) value) == null) {
            synchronized (this) {
                if (((DiskCache) value) == null) {
                    value = ((DiskCache.Factory) supplier).build();
                }
                // If the provider builds nothing, a no-op DiskCacheAdapter is stored, so this never
                // returns null.
                if (((DiskCache) value) == null) {
                    value = new DiskCacheAdapter();
                }
            }
        }
        return (DiskCache) value;
    }

    public LazyProvider(int size) {
        supplier = new Object[size];
    }
}
