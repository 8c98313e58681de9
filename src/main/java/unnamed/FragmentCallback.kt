package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.showall.ShowAllFragment
import com.alrolio.mainapp.main.store.StoreFragment
import com.canhub.cropper.CropImageView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A screen's callback: target is the screen, kind its role. As the search screen's preview sheet
 * owner it is a MovieDetailActions; as the show-all grid's pull to refresh it empties the list and
 * loads page 1 again (the history grid with its own adapter); kind 6 is the store's crop result:
 * the cropped image is uploaded as the user's avatar.
 */
class FragmentCallback(val target: Any, val kind: Int) : MovieDetailActions, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<CropImageView.CropResult> {

    override fun onRefresh() {
        val fragment = target as ShowAllFragment
        fragment.adapter?.clear()
        fragment.movieHistoryAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.page = 0
            adapter.endReached = false
            adapter.notifyDataSetChanged()
        }
        fragment.viewModel.loadMovies(fragment.movieType, fragment.categoryLogicValue, fragment.category, 1, fragment.pageSize)
    }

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
