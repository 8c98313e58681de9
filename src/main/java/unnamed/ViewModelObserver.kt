/*
 * Posts a result into MovieViewModel2's LiveData, branching on the type code fixed at
 * construction; types 0 and 1 expect a SuccessResponse, and any other type expects a UserInfo that
 * is also saved to preferences.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserInfo
import com.alrolio.base.datahandling.ResultObserver

class ViewModelObserver(val viewModel: MovieViewModel2, private val type: Int) :
    ResultObserver<Any?>() {

    override fun onError(err: Error) {
        when (type) {
            0 -> viewModel.dataLiveData.postValue(err)
            // Type 1 errors set selectedLiveData to true instead of posting the error.
            1 -> viewModel.selectedLiveData.postValue(true)
            else -> viewModel.dataLiveData.postValue(err)
        }
    }

    override fun onSuccess(o: Any?) {
        when (type) {
            0 -> {
                // A result of any other type throws ClassCastException here, before anything is
                // posted.
                o as SuccessResponse
                when (type) {
                    0 -> {
                        viewModel.loadingLiveData.postValue(o)
                    }
                    else -> {
                        viewModel.selectedLiveData.postValue(true)
                    }
                }
            }
            1 -> {
                // With type 1 the inner when takes its else branch, so selectedLiveData receives
                // true rather than the response.
                o as SuccessResponse
                when (type) {
                    0 -> {
                        viewModel.loadingLiveData.postValue(o)
                    }
                    else -> {
                        viewModel.selectedLiveData.postValue(true)
                    }
                }
            }
            else -> {
                o as UserInfo
                viewModel.errorLiveData.postValue(o)
                val userId =o.userId
                val appPreferences=viewModel.appPreferences
                if(userId!=null)
                    appPreferences.setUserId(userId.toInt())
                // A null username is saved as an empty string, while a null id skips setUserId.
                appPreferences.setUserName(o.username ?:"")
            }
        }
    }
}
