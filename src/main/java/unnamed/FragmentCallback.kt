package unnamed

import androidx.activity.result.ActivityResultCallback
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.store.StoreFragment
import com.canhub.cropper.CropImageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * One callback class serving several screens; kind picks the branch and the type target is cast
 * to. Kind 6 is the store's crop result: the cropped image is uploaded as the user's avatar.
 */
class FragmentCallback(val target: Any, val kind: Int) : ActivityResultCallback<CropImageView.CropResult> {

    override fun onActivityResult(result: CropImageView.CropResult) {
        when (kind) {
            6 -> {
                val fragment = target as StoreFragment
                // A cancelled or failed crop, or no user yet, uploads nothing.
                val path = if (result.isSuccessful) result.getUriFilePath(fragment.requireContext(), false) else null
                val userId = fragment.sharedViewModel.userInfo.value?.userId
                if (path != null && userId != null) {
                    val file = File(path)
                    val image = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                    val viewModel = fragment.viewModel
                    val dataSource = viewModel.movieRepository.remoteDataSource
                    val upload = dataSource.movieApi.uploadAvatar(userId, image).retrofitResponseToResult()
                    viewModel.disposables.add(
                        RxUtils.applySchedulers(dataSource.schedulers, upload).subscribeWith(StoreResultObserver(viewModel, 4))
                    )
                }
            }
        }
    }
}
