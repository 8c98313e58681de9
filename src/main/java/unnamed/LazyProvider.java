package unnamed;

public final class LazyProvider implements Supplier{

    public final Object supplier;
    public volatile Object value;

    public LazyProvider(Object supplier) {
      this.supplier = supplier;
    }

    @Override
    public final Object get() {
      // Double-checked locking. Because value is volatile, other threads see it only once it is
      // fully set. If the supplier result fails the null check, value stays null and the next call
      // tries again.
      if (value == null) {
        synchronized (this) {
          if (value == null) {
            Object t = ((Supplier) supplier).get();
            Preconditions.checkNotNull(t, "Argument must not be null");
            value = t;
          }
        }
      }
      return value;
    }

    public final Cache2 getCache(){
        if(((Cache2) value) == null) {
            synchronized (this) {
                if (((Cache2) value) == null) {
                    value = ((CacheProvider) supplier).build();
                }
                // If the provider builds nothing, a FallbackCache(10) is stored, so this never
                // returns null.
                if (((Cache2) value) == null) {
                    value = new FallbackCache(10);
                }
            }
        }
        return (Cache2) value;
    }

    public LazyProvider(int size) {
        // Here supplier is an Object array of the given length.
        supplier = new Object[size];
    }
}
