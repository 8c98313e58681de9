/*
 * Size-capped map from URIs to byte arrays. After each insert, LinkedHashMap calls
 * removeEldestEntry, which evicts the eldest entry once the size exceeds maxSize. When accessOrder
 * is true, the eldest entry is the least recently accessed one.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriCacheMap extends LinkedHashMap<Uri, byte[]> {

    final int maxSize;
    final BytesCache bytesCache;

    public UriCacheMap(BytesCache bytesCache, int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.bytesCache = bytesCache;
        this.maxSize = maxSize;
    }


    @Override
    public boolean removeEldestEntry(Map.Entry<Uri, byte[]> entry) {
        // With maxSize 2, a third put makes the size 3 and drops the eldest entry.
        return size() > this.maxSize;
    }

}
