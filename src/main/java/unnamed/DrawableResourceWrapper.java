/*
 * Wraps a Drawable as a cached resource whose behaviour depends on kind: 0 for any drawable, other
 * values for an animated FrameDrawable. It reports the class and byte size of the resource and
 * warms the first bitmap before drawing. On recycle it frees the frame pipeline's bitmaps, targets
 * and decoder buffers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends DrawableResourceBase {

  public final int kind;

  public DrawableResourceWrapper(Drawable object, int i) {
    super(object);
    this.kind = i;
  }

  @Override
  public final void prepareDraw() {
    // Kind 1 assumes a FrameDrawable. Other kinds check the type first and do nothing for
    // drawables that are neither bitmaps nor frame drawables.
    switch (this.kind) {
      case 1:
        ((FrameDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
        break;
      default:
        Drawable object = this.drawable;
        if (object instanceof BitmapDrawable) {
          ((BitmapDrawable) object).getBitmap().prepareToDraw();
        } else {
          if (object instanceof FrameDrawable) {
            ((FrameDrawable) object).state.frameLoader.firstFrame.prepareToDraw();
          }
        }
        break;
    }
  }

  @Override
  public final Class getResourceClass() {
    switch (this.kind) {
      case 0:
        return this.drawable.getClass();
      default:
        return FrameDrawable.class;
    }
  }

  @Override
  public final int getSize() {
    switch (this.kind) {
      case 0:
        // Estimates four bytes per pixel, floored at 1. For 100 by 50 that is 20000. A missing
        // intrinsic width of -1 with height 50 gives -200, which is reported as 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable
            .getIntrinsicHeight() * 4);
      default:
        FrameLoader frameLoader = ((FrameDrawable) this.drawable).state.frameLoader;
        FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
        // Sums decoder pixels at four bytes each, the raw data limit, the block buffer length and
        // the first frame size. For example, 100 pixels, limit 500, block 256 and first frame 4000
        // give 5156.
        return (decoder.pixels.length * 4) + decoder.rawData.limit() + decoder.blockBuffer.length
            + frameLoader.firstFrameSize;
    }
  }

  @Override
  public final void recycle() {
    switch (this.kind) {
      case 0:
        // A plain drawable holds nothing extra to release.
        break;
      default:
        FrameDrawable wrapper = (FrameDrawable) this.drawable;
        wrapper.stop();
        wrapper.recycled = true;
        FrameLoader frameLoader = wrapper.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        // Each field is cleared after its release, so later reads see null rather than a bitmap
        // already handed back.
        if (bitmap != null) {
          frameLoader.bitmapProvider.release(bitmap);
          frameLoader.firstFrame = null;
        }
        frameLoader.running = false;
        FrameTarget current = frameLoader.current;
        TargetManager targetManager = frameLoader.targetManager;
        if (current != null) {
          targetManager.clear(current);
          frameLoader.current = null;
        }
        FrameTarget next = frameLoader.next;
        if (next != null) {
          targetManager.clear(next);
          frameLoader.next = null;
        }
        FrameTarget pending = frameLoader.pending;
        if (pending != null) {
          targetManager.clear(pending);
          frameLoader.pending = null;
        }
        FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
        decoder.header = null;
        byte[] block = decoder.blockBuffer;
        ObjectFormats provider = decoder.provider;
        // Buffers go back only when an array pool exists; otherwise they are left to the garbage
        // collector.
        if (block != null && provider.arrayPool != null) {
          ((ArrayRecycler) provider.arrayPool).release(block);
        }
        int[] pixels = decoder.pixels;
        if (pixels != null && provider.arrayPool != null) {
          ((ArrayRecycler) provider.arrayPool).release(pixels);
        }
        Bitmap previousImage = decoder.previousImage;
        if (previousImage != null) {
          ((BitmapRecycler) provider.bitmapPool).put(previousImage);
        }
        decoder.previousImage = null;
        decoder.rawData = null;
        decoder.scratch = null;
        byte[] workBuffer = decoder.workBuffer;
        if (workBuffer != null && provider.arrayPool != null) {
          ((ArrayRecycler) provider.arrayPool).release(workBuffer);
        }
        frameLoader.cleared = true;
    }
  }
}
