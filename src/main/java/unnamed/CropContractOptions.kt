/*
 * Wraps a CropImageOptions so that two wrappers are equal, hash alike and print alike exactly when
 * their wrapped options are equal.
 */
package unnamed

import com.canhub.cropper.CropImageOptions

class CropContractOptions(val cropImageOptions: CropImageOptions) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropContractOptions) return false
        if (cropImageOptions != other.cropImageOptions) return false
        return true
    }

    override fun hashCode(): Int {
        return cropImageOptions.hashCode()
    }

    override fun toString(): String {
        // The uri part of the text is a fixed literal, because no uri is held by this class.
        return "CropImageContractOptions(uri=null, cropImageOptions=$cropImageOptions)"
    }
}
