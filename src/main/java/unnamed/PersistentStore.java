/*
 * Abstracts where CacheEntry records live. load fills a map and a SparseArray, onUpdate and
 * onRemove report single-entry changes, and storeIncremental or storeFully writes the map back.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/**
 * Storage backend for a set of entries keyed by string.
 */
public interface PersistentStore {

    void initialize(long appToken);

    void load(HashMap<String, CacheEntry> fileIdentifiers,
              SparseArray<String> orderedConversions) throws IOException;

    void onUpdate(CacheEntry conversion);

    void onRemove(CacheEntry conversion, boolean isIncremented);

    void storeIncremental(HashMap<String, CacheEntry> fileIdentifiers) throws IOException;

    void storeFully(HashMap<String, CacheEntry> fileIdentifiers) throws IOException;

    /**
     * exists, delete, load and both store methods may throw IOException. initialize, onUpdate and
     * onRemove declare no checked exceptions.
     */
    boolean exists() throws IOException;

    void delete() throws IOException;

}
