/*
 * Applies a bitmap transformation to a drawable by converting the drawable to a bitmap, running
 * the wrapped transformation on it and wrapping any new bitmap back as a resource. Cache digest,
 * equality and hashing all delegate to the wrapped transformation, so the throw flag does not
 * affect them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableToBitmapTransformation implements Transformation2 {

    public final boolean throwIfUnconvertible;

    public final Transformation2 wrapped;

    public DrawableToBitmapTransformation(Transformation2 wrapped, boolean throwIfUnconvertible) {
        this.wrapped = wrapped;
        this.throwIfUnconvertible = throwIfUnconvertible;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public final Resource transform(RequestContext requestContext, Resource resource, int width, int height) {
        com.bumptech.glide.a glide = com.bumptech.glide.a.b(requestContext);
        Drawable drawable = (Drawable) resource.get();
        Resource drawableToBitmap = Preconditions.drawableToBitmap(glide.a, drawable, width, height);
        // A null conversion means the drawable cannot become a bitmap; depending on the flag, the
        // method either throws or passes the input through untouched.
        if (drawableToBitmap == null) {
            if (this.throwIfUnconvertible) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        } else {
            Resource transform = this.wrapped.transform(requestContext, drawableToBitmap, width, height);
            // An unchanged result means the transformation did nothing, so the temporary bitmap
            // resource is recycled and the original drawable resource is returned.
            if (transform.equals(drawableToBitmap)) {
                transform.recycle();
                return resource;
            }
            Resources resources = requestContext.getResources();
            // Wraps the new bitmap in a resource built with the request's Resources.
            BitmapResource bitmapResource = new BitmapResource(resources, transform);
            return bitmapResource;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DrawableToBitmapTransformation) {
            return this.wrapped.equals(((DrawableToBitmapTransformation) obj).wrapped);
        }
        return false;
    }

    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
