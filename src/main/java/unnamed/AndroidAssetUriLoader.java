package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import android.content.res.AssetManager;
import android.net.Uri;

/** Loads resources addressed by file:///android_asset/ uris through an {@link AssetManager}. */
public final class AndroidAssetUriLoader implements ModelLoader {

  public final AssetManager assetManager;
  public final AssetFetcherFactory streamOpener;

  public AndroidAssetUriLoader(AssetManager assetManager, AssetFetcherFactory streamOpener) {
    this.assetManager = assetManager;
    this.streamOpener = streamOpener;
  }

  @Override
  public final boolean handles(Object u) {
    Uri uri = (Uri) u;

    // The isEmpty check comes first so get(0) is never called on a uri with no path segments.
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public final LoadData buildLoadData(Object u, int width, int height, Options options) {
    Uri uri = (Uri) u;

    // Strip the "file:///android_asset/" prefix (22 characters).
    String path = uri.toString().substring(22);

    return new LoadData(new ObjectKey(uri), streamOpener.buildFetcher(assetManager, path));
  }
}
