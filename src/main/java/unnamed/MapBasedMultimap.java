/*
 * Implements a multimap over a backing map from each key to a collection of its values, with
 * subclasses choosing the collection type through createCollection. put adds to the key's
 * collection, creating and storing it on first use, and keeps a running total of values so that
 * size needs no traversal. clear empties every collection and the map. The map, entry and value
 * views are built on demand by the create methods and kept in cache fields of the base class.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class MapBasedMultimap extends BaseMultimap implements ListSupplier, Serializable
{
    /**
     * The sum of the sizes of all value collections. For example, putting a→1, a→2 and b→3 gives
     * 3, while the map holds 2 keys.
     */
    public transient int totalSize;
    public final transient Map map;

    /**
     * The map must start empty, or the constructor throws IllegalArgumentException, so that a
     * totalSize of 0 matches its contents.
     */
    public MapBasedMultimap(final Map map) {
        if (map.isEmpty()) {
            this.map = map;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Map asMap() {
        Map d;
        if ((d = this.cachedAsMap) == null) {
            this.cachedAsMap = (d = this.createAsMap());
        }
        return d;
    }

    @Override
    public final void clear() {
        // Each collection is cleared before the map is, so a collection still referenced
        // elsewhere, such as one inside a wrapper returned by get, also ends up empty.
        final Iterator iterator = this.map.values().iterator();
        while (iterator.hasNext()) {
            ((Collection) iterator.next()).clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public Map createAsMap() {
        return new AsMapView(this, this.map);
    }

    public final Collection createEntries() {
        return new MultimapCollection(this, 1);
    }

    public Set createKeySet() {
        return new KeySetView(this, this.map);
    }

    public final Collection createValues() {
        return new MultimapCollection(this, 0);
    }

    @Override
    public final Iterator entryIterator() {
        return new MultimapIterator(this, 0);
    }

    @Override
    public final Collection entries() {
        Collection a;
        if ((a = this.cachedEntries) == null) {
            this.cachedEntries = (a = this.createEntries());
        }
        return a;
    }

    /**
     * equals is final here and defers to the base class.
     */
    @Override
    public final boolean equals(final Object o) {
        return super.equals(o);
    }

    @Override
    public final List get(final Object k) {
        Object collection;
        // An absent key gets a fresh collection that is not stored in the map here. Whatever
        // createCollection returns must be a List, or the cast below throws ClassCastException.
        if ((collection = this.map.get(k)) == null) {
            collection = this.createCollection();
        }
        final List list = (List) collection;
        if (list instanceof RandomAccess) {
            return new RandomAccessWrappedList(this, k, list, null);
        }
        return new WrappedList(this, k, list, null);
    }

    public abstract Collection createCollection();

    @Override
    public final boolean put(final Object k, final Object v) {
        final Collection collection = (Collection) this.map.get(k);
        boolean b = true;
        if (collection == null) {
            final Collection c = this.createCollection();
            // A brand-new collection must accept its first value, and a refusal raises
            // AssertionError. The key is stored only after the add succeeds, so no empty
            // collection enters the map through put.
            if (c.add(v)) {
                ++this.totalSize;
                this.map.put(k, c);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        }
        else if (collection.add(v)) {
            ++this.totalSize;
        }
        else {
            // A collection that rejects the value, such as a set given a duplicate, leaves
            // totalSize unchanged, and put returns false.
            b = false;
        }
        return b;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    @Override
    public final Collection values() {
        Collection c;
        if ((c = this.cachedValues) == null) {
            this.cachedValues = (c = this.createValues());
        }
        return c;
    }

    @Override
    public final Iterator valueIterator() {
        return new MultimapIterator(this, 1);
    }
}
