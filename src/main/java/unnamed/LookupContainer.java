/*
 * Holds a ClassLookup built from a factory pool plus a LookupCache; getInstances delegates to the
 * registry while holding this object's lock.
 */
package unnamed;

import java.util.ArrayList;

public final class LookupContainer {

  public final ClassLookup registry;
  public final LookupCache pool;

  public LookupContainer(FactoryPool factoryPool) {
    this.registry = new ClassLookup(factoryPool);
    this.pool = new LookupCache(1);
  }

  public final synchronized ArrayList getInstances(Class instanceClass) {
    return registry.lookup(instanceClass);
  }
}
