/*
 * MultiMap variant whose get returns a List for the given key.
 */
package unnamed;

import java.util.List;

public interface ListSupplier extends MultiMap
{
    List get(final Object p0);
}
