package unnamed;

import java.util.ArrayDeque;

/**
 * Accepts every model. When a cache is present it reuses an equal cached url instance, then
 * fetches with the configured timeout.
 */
public final class TimeoutUrlLoader implements ModelLoader
{
    /**
     * The option is keyed by Glide's HTTP timeout name, defaults to 2500, and is read on every
     * load.
     */
    public static final LoaderOption TIMEOUT = LoaderOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache modelCache;

    public TimeoutUrlLoader(final ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(final Object model) {
        // Always true, so buildLoadData's cast fails for any model that is not a UrlModel.
        return true;
    }

    @Override
    public final LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        UrlModel url = (UrlModel) model;
        final ModelCache modelCache = this.modelCache;
        if (modelCache != null) {
            // This key goes back to the pool right after the lookup, so it must not be reused. The
            // put below obtains a fresh key.
            final ModelKey key = ModelKey.obtain(url);
            final Object cached = ((MemoryCache) modelCache.cache).get(key);
            final ArrayDeque pool = ModelKey.pool;
            // Return the lookup key to the shared pool for reuse
            synchronized (pool) {
                pool.offer(key);
            }
            final UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                final ModelKey newKey = ModelKey.obtain(url);
                ((MemoryCache) modelCache.cache).put(newKey, url);
            }
            else {
                // Equal urls share the cached instance instead of a new one.
                url = cachedUrl;
            }
        }
        final int intValue = (Integer) options.get(TimeoutUrlLoader.TIMEOUT);
        return new LoadData(url, new UrlFetcher(url, intValue));
    }
}
