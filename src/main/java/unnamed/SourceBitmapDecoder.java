package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

/**
 * Mode 0, from the no-arg constructor, decodes ImageDecoder sources with a new no-op pool.
 * Mode 1 wraps an already decoded bitmap using the given pool.
 */
public final class SourceBitmapDecoder implements ResourceDecoder {
    public final int mode;
    public final BitmapPool bitmapPool;

    public SourceBitmapDecoder() {
        this.mode=0;
        this.bitmapPool=new BitmapPoolAdapter();
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.mode) {
            case 0:
                ImageDecodeHelper.castToSource(obj);
                return true;
            // Returns true for any GifDecoder; any other obj throws ClassCastException here
            // instead of returning false.
            default:
                GifDecoder wrapper = (GifDecoder) obj;
                return true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.mode) {
            case 0:
                return decodeSource((ImageDecoder.Source) obj, i, i2, options);
            default:
                // obj must be a GifDecoder, or the cast fails; its next frame is wrapped.
                return BitmapResource.obtain(((GifDecoder) obj).getNextFrame(), this.bitmapPool);
        }
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResource(decodeBitmap, this.bitmapPool);
    }

    public SourceBitmapDecoder(BitmapPool arrayPool) {
        this.mode=1;
        this.bitmapPool=arrayPool;
    }
}
