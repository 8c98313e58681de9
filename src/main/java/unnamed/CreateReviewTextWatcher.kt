/*
 * Reacts to edits in the review form by type: type 0 hides the anime search error, and any other
 * type tracks the text length and refreshes the submit button.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import com.alrolio.R
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment

class CreateReviewTextWatcher(
    private val fragment: CreateReviewPostFragment,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        when (type) {
            0 -> {
                fragment.binding?.tvSearchAnimeError?.hide()
            }
            else -> {
                // A null sequence skips every update. For example, 101 characters sets
                // isSubmitting to true, and 100 sets it to false.
                charSequence?.let {
                    //Flag text longer than 100 characters
                    (it.length > 100).apply{
                        fragment.isSubmitting = this
                    }

                    //Show the current text length
                    fragment.binding?.tvTextCount?.text =
                        fragment.getString(R.string.text_counts_format, charSequence.length)
                    // Runs after isSubmitting is set, so it is called with the flag from this
                    // edit.
                    fragment.updateSubmitButton()
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
