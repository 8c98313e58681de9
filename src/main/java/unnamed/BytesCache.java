package unnamed;

/**
 * Owner of a UriCacheMap: the encryption-key cache whose LRU map UriCacheMap is (ExoPlayer's own
 * FullSegmentEncryptionKeyCache is package-private).
 */
public final class BytesCache {
}
