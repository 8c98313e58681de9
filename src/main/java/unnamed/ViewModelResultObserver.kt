/*
 * Routes the outcome of one request into a LiveResult's fields, choosing the field from the
 * dispatchType given at construction. A success with type 7 is cast to MovieHistoriesData and
 * posted to historiesData. Every other success is cast to MovieData and posted to a field chosen
 * by its type, with unlisted types going to defaultData. Errors follow the same numbering, except
 * that types 0, 4 and 5 return without posting anything.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.datahandling.ResultObserver

class ViewModelResultObserver(val viewModel: LiveResult, val dispatchType : Int):
    ResultObserver<Any?>() {

    /**
     * Type 7 has no case here because onSuccess sends it to historiesData; it would fall to
     * defaultData if it ever arrived.
     */
    private fun dispatchMovieData(success: MovieData) {
        when (dispatchType) {
            0 ->{
                success.label
                success.data?.size
                viewModel.sourceData.postValue(success)
                return
            }
            1 ->{
                viewModel.movieByTypeData.postValue((success))
                return
            }
            2 ->{
                viewModel.ongoingData.postValue((success))
                return
            }

            3 ->{
                viewModel.reviewData.postValue((success))
                return
            }

            4 ->{
                viewModel.detailData.postValue((success))
                return
            }

            5 ->{
                viewModel.episodeData.postValue((success))
                return
            }

            6 ->{
                viewModel.searchData.postValue((success))
                return
            }

            8 ->{
                viewModel.watchedData.postValue((success))
                return
            }

            9 ->{
                viewModel.recommendationData.postValue((success))
                return
            }

            10 ->{
                viewModel.shareData.postValue((success))
                return
            }

            11 ->{
                viewModel.commentData.postValue((success))
                return
            }

            12 ->{
                viewModel.aboutUsData.postValue((success))
                return
            }

            else ->{
                viewModel.defaultData.postValue((success))
                return
            }
        }
    }

    override fun onSuccess(success: Any?) {
        when(dispatchType){
            // The cast throws if a result of another class arrives for these codes, and a null
            // success also fails it, because MovieData is non-null.
            0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12 ->{
                dispatchMovieData(success as MovieData)
            }

            7->{
                viewModel.historiesData.postValue((success as MovieHistoriesData))
            }

            else-> {
                dispatchMovieData(success as MovieData)
            }
        }
    }

    override fun onError(error: Error) {
        when(dispatchType){
            // Types 0, 4 and 5 post no error, so observers of those requests get no signal when
            // they fail.
            0 -> {
                return
            }

            1 -> {
                viewModel.movieByTypeError.postValue(error)
                return
            }

            2 -> {
                viewModel.ongoingError.postValue(error)
                return
            }

            3 -> {
                viewModel.reviewError.postValue(error)
                return
            }

            4 -> return

            5 -> return

            6 -> {
                viewModel.searchError.postValue((error))
                return
            }

            7 -> {
                viewModel.historiesError.postValue(error)
                return
            }

            8 -> {
                viewModel.watchedError.postValue(error)
                return
            }

            9 -> {
                viewModel.recommendationError.postValue(error)
                return
            }

            10 -> {
                viewModel.shareError.postValue(error)
                return
            }

            11 -> {
                viewModel.commentError.postValue(error)
                return
            }

            12 -> {
                viewModel.aboutUsError.postValue(error)
                return
            }

            else -> {
                viewModel.defaultError.postValue(error)
                return
            }
        }
    }
}
