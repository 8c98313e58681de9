/*
 * Model loader whose behavior is chosen by kind. Kind 0 treats the model as a byte array. Kind 1
 * treats it as a value whose string form is a data URI. Any other kind treats it as a File. Each
 * builds LoadData from a UriDataFetcher over the model and a kind-specific fetcher that receives
 * loaderFactory cast to the type it expects.
 */
package unnamed;

import java.io.File;

public final class MultiSourceModelLoader implements ModelLoader {
    public final Object loaderFactory;
    public final int kind;

    /**
     * The factory's runtime type must match the kind, or buildLoadData fails on the cast.
     */
    public MultiSourceModelLoader(Object obj, int i) {
        this.kind = i;
        this.loaderFactory = obj;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        int kind = this.kind;
        Object loaderFactory = this.loaderFactory;
        switch (kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new LoadData(new UriDataFetcher(bArr), new ByteArrayFetcher(bArr, (FetcherFactory) loaderFactory));
            case 1:
                return new LoadData(new UriDataFetcher(obj), new StreamFetcher(0, obj.toString(), (MultiRoleAdapter) loaderFactory));
            default:
                File file = (File) obj;
                return new LoadData(new UriDataFetcher(file), new StreamFetcher(1, file, (FileFetcherFactory) loaderFactory));
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // Kind 0 and the default kind accept every model of the right type. A model of any other
        // type throws on the cast instead of returning false.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return true;
            case 1:
                // Only string forms starting with data:image are accepted, so
                // data:image/png;base64,... passes but data:text/plain,... does not.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
