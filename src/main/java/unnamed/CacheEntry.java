package unnamed;

/**
 * One cached content entry as a PersistentStore loads and stores it (ExoPlayer's CachedContent is
 * package-private).
 */
public final class CacheEntry {
    public final int id;
    public final String key;

    public CacheEntry(int id, String key) {
        this.id = id;
        this.key = key;
    }
}
