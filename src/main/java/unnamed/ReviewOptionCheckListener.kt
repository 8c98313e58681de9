/*
 * Handles check changes on the review-creation screen's options, with one listener per button
 * chosen by index. Checking a button stores the matching spoiler tag, a rating from 1 to 10, or a
 * recommendation tag on the fragment. Every branch then calls updateSubmitButton, so the submit
 * state reflects the new choice. Unchecks are ignored in every branch.
 */
package unnamed

import android.widget.CompoundButton
import com.alrolio.base.api.model.RecommendTag
import com.alrolio.base.api.model.SpoilerTag
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment

class ReviewOptionCheckListener(val fragment: CreateReviewPostFragment, val index: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (index) {
            // Indices 0 and 1 and the fallback branch all write contentType, so the last checked
            // spoiler option wins.
            0 -> if (isChecked) {
                fragment.contentType = SpoilerTag.A_FEW_SPOILERS.value
                fragment.updateSubmitButton()
            }
            1 -> if (isChecked) {
                fragment.contentType = SpoilerTag.SPOILER.value
                fragment.updateSubmitButton()
            }
            // Indices 2 to 6 give ratings 1 to 5 (index minus one) and clear rgRatingHigh. Indices
            // 7 to 11 give ratings 6 to 10 and clear rgRatingLow. For index 8, optionChoice
            // becomes 7 and the label reads "7 - " followed by RATING_LABELS[7].
            2 -> if (isChecked) {
                fragment.optionChoice = 1
                val rateText = "1 - " + CreateReviewPostFragment.RATING_LABELS[1]
                fragment.binding?.tvRating?.text = rateText
                // Clearing the other group keeps one rating checked across both groups. Any
                // uncheck event this causes arrives with isChecked false, which every branch
                // ignores. If binding is null, the label and the clearing are skipped, but
                // optionChoice is still set and the submit button is still updated.
                fragment.binding?.rgRatingHigh?.clearCheck()
                fragment.updateSubmitButton()
            }
            3 -> if (isChecked) {
                fragment.optionChoice = 2
                val rateText = "2 - " + CreateReviewPostFragment.RATING_LABELS[2]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingHigh?.clearCheck()
                fragment.updateSubmitButton()
            }
            4 -> if (isChecked) {
                fragment.optionChoice = 3
                val rateText = "3 - " + CreateReviewPostFragment.RATING_LABELS[3]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingHigh?.clearCheck()
                fragment.updateSubmitButton()
            }
            5 -> if (isChecked) {
                fragment.optionChoice = 4
                val rateText = "4 - " + CreateReviewPostFragment.RATING_LABELS[4]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingHigh?.clearCheck()
                fragment.updateSubmitButton()
            }
            6 -> if (isChecked) {
                fragment.optionChoice = 5
                val rateText = "5 - " + CreateReviewPostFragment.RATING_LABELS[5]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingHigh?.clearCheck()
                fragment.updateSubmitButton()
            }
            // RATING_LABELS is read at indices 1 to 10, so it needs at least eleven entries.
            7 -> if (isChecked) {
                fragment.optionChoice = 6
                val rateText = "6 - " + CreateReviewPostFragment.RATING_LABELS[6]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingLow?.clearCheck()
                fragment.updateSubmitButton()
            }
            8 -> if (isChecked) {
                fragment.optionChoice = 7
                val rateText = "7 - " + CreateReviewPostFragment.RATING_LABELS[7]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingLow?.clearCheck()
                fragment.updateSubmitButton()
            }
            9 -> if (isChecked) {
                fragment.optionChoice = 8
                val rateText = "8 - " + CreateReviewPostFragment.RATING_LABELS[8]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingLow?.clearCheck()
                fragment.updateSubmitButton()
            }
            10 -> if (isChecked) {
                fragment.optionChoice = 9
                val rateText = "9 - " + CreateReviewPostFragment.RATING_LABELS[9]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingLow?.clearCheck()
                fragment.updateSubmitButton()
            }
            11 -> if (isChecked) {
                fragment.optionChoice = 10
                val rateText = "10 - " + CreateReviewPostFragment.RATING_LABELS[10]
                fragment.binding?.tvRating?.text = rateText
                fragment.binding?.rgRatingLow?.clearCheck()
                fragment.updateSubmitButton()
            }
            12 -> if (isChecked) {
                // Indices 12 to 14 set ratingValue from RecommendTag, separately from the numeric
                // optionChoice, so a review can carry both a score and a recommendation.
                fragment.ratingValue = RecommendTag.RECOMMENDED.value
                fragment.updateSubmitButton()
            }
            13 -> if (isChecked) {
                fragment.ratingValue = RecommendTag.MIXED_FEELINGS.value
                fragment.updateSubmitButton()
            }
            14 -> if (isChecked) {
                fragment.ratingValue = RecommendTag.NOT_RECOMMENDED.value
                fragment.updateSubmitButton()
            }

            else -> if (isChecked) {
                fragment.contentType = SpoilerTag.NO_SPOILER.value
                fragment.updateSubmitButton()
            }
        }
    }
}
