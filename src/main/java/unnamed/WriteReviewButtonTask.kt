/*
 * Actions 0, 1 and 2 each enable the button through WriteReviewButton.enableButton, and any other
 * action sets its alpha to 0.2.
 */
package unnamed

import com.alrolio.base.ui.WriteReviewButton

class WriteReviewButtonTask(
    val writeReviewButton: WriteReviewButton,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> WriteReviewButton.enableButton(writeReviewButton)

            1 -> WriteReviewButton.enableButton(writeReviewButton)

            2 -> WriteReviewButton.enableButton(writeReviewButton)

            else -> writeReviewButton.alpha = 0.2f
        }
    }
}
