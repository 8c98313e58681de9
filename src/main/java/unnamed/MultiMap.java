/*
 * Declares a map in which get returns a collection of values per key, with pair-wise put and
 * remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiMap {
    Map asMap();

    Collection entries();

    void clear();

    boolean put(Object o, Object o2);

    boolean remove(Object o, Object o2);

    int size();

    Collection values();

    Collection get(Object obj);
}
