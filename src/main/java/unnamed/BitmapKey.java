/*
 * Reusable key made of a size and a bitmap config. equals and hashCode both use the two fields,
 * and offer hands the instance back to its keyPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {

    public final BitmapPool2 keyPool;
    public int size;
    public Bitmap.Config config;

    public BitmapKey(BitmapPool2 keyPool) {
        this.keyPool = keyPool;
    }

    @Override
    public final void offer() {
        keyPool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BitmapKey && this.size == ((BitmapKey) obj).size && ImageUtils.areEqual(this.config, ((BitmapKey) obj).config);
    }

    @Override
    public final int hashCode() {
        int s = this.size;
        Bitmap.Config c = this.config;
        // A null config hashes as 0, so size 4 with no config gives 4 * 31 + 0 = 124.
        return (s * 31) + (c != null ? c.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapStrings.format(this.size, this.config);
    }
}
