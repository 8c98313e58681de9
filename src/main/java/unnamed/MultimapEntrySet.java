/*
 * Presents a multimap as a read-only collection of key-value entries, answering contains from the
 * map view and size from the multimap's stored count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MultimapEntrySet extends ReadOnlyCollection {

  public final ReadOnlyMultimap multimap;

  public MultimapEntrySet(ReadOnlyMultimap multimap) {
    this.multimap = multimap;
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry is present only when its key maps to a collection that contains its value; a key
      // with no collection yields false rather than an error.
      Collection collection = (Collection) ((ReadOnlyMap) multimap.asMap()).get(key);
      return collection != null && collection.contains(value);
    }
    return false;
  }

  @Override
  public final ReadOnlyIterator entryIterator() {
    return new MultimapEntryIterator(multimap);
  }

  @Override
  public final int size() {
    return multimap.size;
  }

}
