/*
 * Passes a ResultObserver's outcome to ReviewViewModel according to the constructor's type code.
 * On success, type 1 posts the MovieData to searchResultState, and type 2 appends search history
 * sorted by updateAt newest first. Other types only cast the result. Only type 1 reports errors.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

// type selects which request's result this observer handles
class ViewModelResultObserver2(private val viewModel: ReviewViewModel, private val type: Int) :
    ResultObserver<Any?>() {

    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                result as Boolean
            }

            1 -> {
                result as MovieData
                viewModel.searchResultState.postValue(result)
            }

            2 -> {
                result as List<SearchHistory>
                // addAll appends without clearing, so earlier history already in the list stays.
                viewModel.searchHistoryList.addAll(result.sortedWith(compareByDescending<SearchHistory> { it.updateAt }))
            }

            else -> {
                result as SuccessResponse
            }
        }
    }

    override fun onError(error: Error) {
        when (type) {
            1 -> viewModel.searchErrorState.postValue(error)
        }
    }
}
