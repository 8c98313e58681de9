/*
 * Glide data fetcher that serves an in-memory byte array. loadData runs the bytes through the
 * converter on the calling thread and reports the converted object straight to the callback. The
 * converter also names the resulting data class.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;
public final class ByteArrayFetcher implements DataFetcher {

    public final byte[] data;

    public ByteArrayFetcher(byte[] bytes, ByteArrayLoader.Converter dataRegistry) {
        data = bytes;
        fetcherFactory = dataRegistry;
    }

    public final ByteArrayLoader.Converter fetcherFactory;

    /**
     * There is nothing to stop or free, because loading finishes inside loadData before it
     * returns.
     */
    @Override public final void cancel() {}

    @Override public final void cleanup() {}

    @Override public final Class getDataClass() {
      return fetcherFactory.getDataClass();
    }

    @Override public final DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
      // If convert throws, onDataReady is never called and the exception propagates out of
      // loadData.
      Object obj = fetcherFactory.convert(data);
      callback.onDataReady(obj);
    }
}
