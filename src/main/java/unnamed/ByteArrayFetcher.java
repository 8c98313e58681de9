package unnamed;

/**
 * Fetcher over an in-memory byte array. cancel and cleanup do nothing because no resource is held.
 */
public final class ByteArrayFetcher implements ResourceFetcher {

    public final byte[] data;

    public ByteArrayFetcher(byte[] bytes, ByteConverter dataRegistry) {
        data = bytes;
        fetcherFactory = dataRegistry;
    }

    public final ByteConverter fetcherFactory;

    @Override public final void cancel() {}

    @Override public final void cleanup() {}

    @Override public final Class getDataClass() {
      return fetcherFactory.getDataClass();
    }

    @Override public final DataOrigin getDataSource() {
      return DataOrigin.LOCAL;
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
      // Converts on the calling thread and ignores priority.
      Object obj = fetcherFactory.convert(data);
      callback.onDataReady(obj);
    }
}
