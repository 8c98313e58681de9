/*
 * Routes a chosen crop image source by its ordinal to one of the activity's launchers. Ordinal 0
 * sends g a URI for a new cache file, and ordinal 1 sends f an image MIME filter.
 */
package unnamed

import com.canhub.cropper.CropImageActivity
import java.io.File

class CropSourceHandler(private val receiver:CropImageActivity):Function1<CropImageSource,Unit>{
    override fun invoke(source:CropImageSource){
        // 0: capture into a temporary file, 1: pick an image
        when(source.ordinal){
            0->{
                val createTempFile = File.createTempFile("tmp_image_file", ".png", receiver.cacheDir)
                createTempFile.createNewFile()
                // The file is removed only when the JVM exits normally.
                createTempFile.deleteOnExit()
                val onCreateImageUri = CoroutineUtils.s0(receiver, createTempFile)
                receiver.e = onCreateImageUri
                receiver.g.launch(onCreateImageUri)
            }
            1->{
                receiver.f.launch("image/*")
            }
        }
    }
}
