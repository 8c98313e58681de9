/*
 * Picks the cast image to show from media metadata, or null when the metadata has no images.
 */
package unnamed

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.common.images.WebImage

class CastImagePicker : ImagePicker() {
    override fun onPickImage(metadata: MediaMetadata?, imageHints: ImageHints): WebImage? {
        return if (metadata == null || !metadata.hasImages()) {
            null
        } else {
            val images = metadata.images
            when {
                images.isEmpty() -> null
                images.size == 1 -> images[0]
                // With two or more images, hint type 0 picks the first and any other type picks
                // the second, so three images with type 2 yield images[1].
                imageHints.type == 0 -> images[0]
                else -> images[1]
            }
        }
    }
}
