/*
 * Forwards one result to a NewsPostCommentsViewModel, with kind choosing the targets. Kind 0 posts
 * errors to errorData and comment responses to commentsData, and kind 1 posts errors to
 * progressData and post data to completeData. Other kinds ignore errors and only cast a success,
 * so each success of an unexpected type throws ClassCastException.
 */
package unnamed

import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.NewsPostCommentResponse
import com.alrolio.base.api.model.NewsPostData
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.datahandling.ResultObserver

class NewsPostObserver(val viewModel:NewsPostCommentsViewModel, val kind:Int):ResultObserver<Any?>(){
    override fun onError(e: Error) {
        when(kind){
            0->{
                viewModel.errorData.postValue(e)
            }
            1->{
                viewModel.progressData.postValue(e)
            }
            else->{
            }
        }
    }
    override fun onSuccess(o: Any?) {
        when(kind){
            0->{
                val succ = o as NewsPostCommentResponse
                viewModel.commentsData.postValue(succ)
            }
            1->{
                val succ = o as NewsPostData
                viewModel.completeData.postValue(succ)
            }
            else->{
                o as SuccessResponse
            }
        }
    }
}
