/*
 * Reacts to a post-creation result according to the type fixed at construction. Type 0 reads the
 * value as a PostNewsPostResponse and shows a confirmation dialog. Any other type reads it as an
 * Error and shows it through the fragment's main activity. A null value does nothing in either
 * branch.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.PostNewsPostResponse
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment

class CreatePostResultHandler(private val fragment: CreateNewsPostFragment, private val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(type){
            // Post created
            0 -> {
                // A null value passes this cast, but a value of another type throws
                // ClassCastException.
                val post = value as PostNewsPostResponse?

                post?.let{
                    // Falls back to the fixed success string when the response carries no message.
                    val message = it.message ?: fragment.getString(R.string.post_news_post_success)

                    val dialog = UserNameDialog(fragment.requireContext())
                    dialog.setTitle(fragment.getString(R.string.confirm_post_news_post_title))
                    dialog.setMessage(message)
                    dialog.setButtonLabel(fragment.getString(R.string.ok))
                    // The dialog is marked non-cancelable, and its button is routed to
                    // ActionHandler with type 5.
                    dialog.setCancelable(false)

                    // Button handler of type 5 for this dialog
                    dialog.listener = ActionHandler(
                        5,
                        dialog,
                        fragment
                    )

                    dialog.show()
                }
            }
            else -> {
                val error = value as Error?
                error?.let {
                    fragment.mainActivity?.showErrorDialog(it)
                }
            }
        }
    }
}
