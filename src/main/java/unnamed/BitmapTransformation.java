/*
 * Base for Glide bitmap transformations. Subclasses supply the bitmap-level transform, and the
 * final resource-level method checks the requested size, resolves original-size requests to the
 * source bitmap's dimensions, runs the subclass, and wraps any new bitmap in a pool-backed
 * resource.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation {

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                        int outWidth, int outHeight);

    @Override
    public final Resource transform(Context context,
                                       Resource resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so that side falls back to the source bitmap.
        // For example, a 640x480 source asked for SIZE_ORIGINAL by 200 is transformed at 640x200.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource result;
        // If the subclass returns the same bitmap, the incoming resource is handed back as is.
        // Only a different bitmap gets a new resource tied to the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }

        return result;
    }

}
