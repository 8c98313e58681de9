/*
 * Produces hex digest strings for cache keys and memoizes them in a DigestCache. getDigest checks
 * the cache, computes the digest on a miss and stores the result. Each computation borrows a
 * MessageDigest wrapper from a pool and returns it afterwards. Hex encoding writes into one shared
 * char buffer under its own lock.
 */
package unnamed;

public final class HashKeyGenerator {
    public final DigestCache cache = new DigestCache(1000L);

    public final ObjectPool digesterPool = SyncPools.create(10, new IndexedFactory(this, 3));

    public final String getDigest(CacheKey cacheKey) {
        String digest;
        // The lock covers only the lookup and the store, and the digest is computed outside it.
        // Two threads that miss on the same key may therefore both compute it, and both store the
        // result.
        synchronized (cache) {
            digest = (String) cache.get(cacheKey);
        }
        if (digest == null) {
            digest = computeDigest(cacheKey);
        }
        synchronized (cache) {
            cache.put(cacheKey, digest);
        }

        return digest;
    }

    public final String computeDigest(CacheKey cacheKey) {
        // digest() resets the MessageDigest, so the pooled digester starts clean for the next key.
        PoolableDigest digester = (PoolableDigest) digesterPool.acquire();
        String digest;
        try {
            cacheKey.writeTo(digester.messageDigest);
            byte[] hash = digester.messageDigest.digest();
            char[] chars = ImageUtils.DIGEST_CHARS;
            // Hex-encodes the hash into the shared buffer, two characters per byte
            synchronized (chars) {
                for (int i = 0; i < hash.length; i++) {
                    byte value = hash[i];
                    int index = i * 2;
                    char[] hexDigits = ImageUtils.HEX_DIGITS;
                    // Masking with 0xff stops a negative byte from sign-extending. For byte 0xA7
                    // (-89), 0xA7 >>> 4 gives 10 and 0xA7 & 0xf gives 7, which picks hexDigits[10]
                    // and then hexDigits[7].
                    chars[index] = hexDigits[(value & 0xff) >>> 4];
                    chars[index + 1] = hexDigits[value & 0xf];
                }
                digest = new String(chars);
            }
        } finally {
            // Released in finally so the digester returns to the pool even when writeTo or digest
            // throws.
            digesterPool.release(digester);
        }
        return digest;
    }
}
