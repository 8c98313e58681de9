/*
 * A Glide model loader that turns a GlideUrl into load data backed by an HttpUrlFetcher. It reuses
 * equal URL instances through an optional model cache and takes the fetch timeout from the request
 * options.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements ModelLoader
{
    /**
     * A memory-only option that defaults to 2500 and is passed to HttpUrlFetcher as its timeout
     * when a request leaves it unset.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelCache modelCache;

    public TimeoutUrlLoader(final ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(final Object model) {
        // Accepts every model, so the GlideUrl cast in buildLoadData throws ClassCastException for
        // any other type.
        return true;
    }

    @Override
    public final LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        GlideUrl url = (GlideUrl) model;
        final ModelCache modelCache = this.modelCache;
        if (modelCache != null) {
            // Looked up and stored at size 0x0, as ModelCache keys models by model and size.
            final Object cached = modelCache.get(url, 0, 0);
            final GlideUrl cachedUrl = (GlideUrl) cached;
            // The first time a URL is seen, it is stored as its own cached value, and later equal
            // URLs are swapped for that stored instance.
            if (cachedUrl == null) {
                modelCache.put(url, 0, 0, url);
            }
            else {
                url = cachedUrl;
            }
        }
        // Options.get yields the option's default when the option is unset, so the unboxing here
        // sees 2500 rather than null.
        final int intValue = (Integer) options.get(TimeoutUrlLoader.TIMEOUT);
        return new LoadData(url, new HttpUrlFetcher(url, intValue));
    }
}
