/*
 * Handles a click on a news post detail screen, choosing the behaviour by the action code it was
 * built with, and works directly on the fragment's binding, view models and adapter. Codes 0 to 2
 * go back, reload the first page of comments, or load the next page. Any other code posts the
 * typed comment, but first asks for a user name through a dialog if none is stored.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.base.api.model.NewsPostCommentData
import com.alrolio.base.api.model.NewsPostCommentRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class NewsPostCommentClickListener(
    private val fragment: NewsPostDetailFragment,
    private val action: Int
)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (action) {
                // Navigate back in the back stack
                0 -> mainActivity?.supportFragmentManager?.popBackStack()

                // Retry fetching the comments from the first page
                1 -> {
                    binding?.loadingProgress?.show()
                    // Both values are reset before the fetch so the reload starts again from page
                    // 1.
                    isFirstLoad = true
                    page = 1
                    newsPostViewModel.fetchComments(newsPostId, page)
                }

                // Pagination
                2 -> {
                    binding?.commentsProgress?.show()
                    // Asks for the page after the current one; page itself is not changed here.
                    newsPostViewModel.fetchComments(newsPostId, page + 1)
                }

                // New comment
                else -> {
                    // A null binding also gives null text here, so the click then does nothing.
                    if (binding?.commentInput?.text.isNullOrBlank()) return

                    // Without a stored user name, open a dialog
                    // so the user can input their name
                    if (detailViewModel.appPreferences.sharedPreferences
                            .getString("user_name_key", "")
                            .isNullOrBlank()) {
                        // The dialog is built once and kept in helper; later clicks without a
                        // stored name reshow the same dialog.
                        if (helper == null) {
                            helper = UserNameDialog(requireContext()).apply {
                                setCancelable(true)
                            }
                            helper?.setTitle(getString(R.string.dialog_set_user_name_title))
                            helper?.setMessage(getString(R.string.dialog_set_user_name_decs))
                            helper?.setButtonLabel(
                                getString(R.string.dialog_set_user_name_button_label)
                            )
                            helper?.listener = ContextMenuDismissListener(
                                this,
                                1
                            )
                        }
                        helper?.show()
                    } else {
                        // Post the comment
                        val commentData = NewsPostCommentData(
                            binding?.commentInput?.text?.length ?: 0,

                            detailViewModel.userInfo.value?.username,
                            detailViewModel.userInfo.value?.avatarUrl,
                            detailViewModel.userInfo.value?.avatarFrameUrl,
                            binding?.commentInput?.text?.toString() ?: "",
                            try {
                                // Formats the current time with milliseconds and a literal Z,
                                // which matches only because the zone is set to UTC next; any
                                // failure leaves the timestamp empty.
                                val sdf = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                                )
                                sdf.timeZone = TimeZone.getTimeZone("UTC")
                                sdf.format(Calendar.getInstance().time)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        )
                        // A missing user id is sent as -1. The local data and this request both
                        // read the input text, so clearing it must stay the last step.
                        val commentRequest = NewsPostCommentRequest(
                            detailViewModel.userInfo.value?.userId ?: -1,
                            binding?.commentInput?.text?.toString() ?: ""
                        )
                        // The request runs on the io scheduler and its result reaches a
                        // NewsPostObserver with code 2 on the Android main thread; the disposable
                        // is kept in the view model's composite disposable.
                        val remoteDataSource = newsPostViewModel.movieRepository.remoteDataSource
                        val disposable = remoteDataSource.movieApi
                            .postNewsPostComment(newsPostId, commentRequest)
                            .retrofitResponseToResult()
                            .subscribeOn(remoteDataSource.schedulers.io())
                            .observeOn(remoteDataSource.schedulers.androidMainThread())
                            .subscribeWith(NewsPostObserver(newsPostViewModel, 2))
                        newsPostViewModel.compositeDisposable.add(disposable)

                        // Add it to the adapter
                        adapter?.comments?.add(0, commentData)
                        // The new comment was inserted at the top before the server answered, and
                        // the whole list is then redrawn.
                        adapter?.notifyDataSetChanged()

                        // Clear text
                        binding?.commentInput?.setText("")
                    }
                }
            }
        }
    }
}
