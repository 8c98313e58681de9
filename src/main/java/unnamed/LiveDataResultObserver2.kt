/*
 * Forwards a request's outcome into MovieCheckViewModel LiveData fields, with branchIndex choosing
 * which pair of fields receives it. Branch 0 posts errors to loadingLiveData and
 * CheckMovieResponse results to resultLiveData. Any other branch posts errors to finishedLiveData
 * and SuccessResponse results to errorLiveData.
 */
package unnamed

import com.alrolio.base.api.model.CheckMovieResponse
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

class LiveDataResultObserver2(val viewModel: MovieCheckViewModel, val branchIndex: Int) : ResultObserver<Any>() {
    override fun onError(error: Error) {
        run {
            when (branchIndex) {
                0 -> {
                    error.message
                    viewModel.loadingLiveData.postValue(error)
                }

                else -> {
                    error.message
                    viewModel.finishedLiveData.postValue(error)
                }
            }
        }
    }

    override fun onSuccess(result: Any) {
        run {
            when (branchIndex) {
                0 -> {
                    // The cast throws ClassCastException if branch 0 receives anything other than
                    // a CheckMovieResponse.
                    val response = result as CheckMovieResponse
                    viewModel.resultLiveData.postValue(response)
                }

                else -> {
                    val response = result as SuccessResponse
                    viewModel.errorLiveData.postValue(response)
                }
            }
        }
    }

}
