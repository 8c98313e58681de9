/*
 * Pool key made of width, height and bitmap config, with value equality on those three fields;
 * release hands the key back to the pool it was created with.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey2 implements Poolable {
    public final BitmapPool2 pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapKey2(BitmapPool2 pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.put(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapKey2) {
            BitmapKey2 other = (BitmapKey2) o;
            // Config is compared by reference, which is correct because Bitmap.Config is an enum.
            return width == other.width && height == other.height && config == other.config;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mutable, so a key must not change while it sits in a hash-based
        // collection. Example: width 2, height 3 and a null config give (2*31+3)*31+0 = 2015.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BitmapStrings.describe(width, height, config);
    }
}
