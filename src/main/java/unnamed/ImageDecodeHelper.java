/*
 * Static one-line wrappers over platform calls. They read the music stream's minimum volume, make
 * a BottomAppBar's outline shadows transparent, and set an ImageDecoder's allocator or memory
 * policy.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.media.AudioManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ImageDecodeHelper {

    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void setAllocatorHardware(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void setMemorySizePolicyZero(ImageDecoder decoder) {
        // Sets the low-RAM memory size policy.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setAllocatorSoftware(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void castToSource(Object obj) {
        // The cast result is discarded. Its only effect is a ClassCastException when obj is
        // non-null and not an ImageDecoder.Source.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

}
