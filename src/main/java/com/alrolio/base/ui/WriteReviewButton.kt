/*
 * An image button that schedules a WriteReviewButtonTask 3 seconds after construction, tagged 0, 1
 * or 2 by which constructor ran, and sets a ViewClickHandler as its click handler. enableButton
 * marks the button ready, dims it to 40% opacity and posts another task tagged 3 after 50 ms.
 */
package com.alrolio.base.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.FragmentActionHolder
import unnamed.ViewClickHandler
import unnamed.WriteReviewButtonTask

class WriteReviewButton : AppCompatImageView {

    companion object {
        const val defaultValue: Int = 0

        @JvmStatic
        fun enableButton(button: WriteReviewButton) {
            button.apply {
                ready = true
                alpha = 0.4f
                postDelayed(
                    WriteReviewButtonTask(writeReviewButton = this, action = 3), 50
                )
            }
        }
    }

    var clickListener: FragmentActionHolder? = null
    /**
     * Starts false since defaultValue is 0; enableButton sets it to true.
     */
    var ready: Boolean = defaultValue!=0
    /**
     * Each constructor assigns it, so the val is always set; its action number shows which
     * constructor created it.
     */
    val delayedTask: WriteReviewButtonTask

    constructor(context: Context) : super(context) {
        delayedTask = WriteReviewButtonTask(writeReviewButton = this, action = 0)
        removeCallbacks(delayedTask)
        postDelayed(delayedTask, 3000)
        setOnClickListener(ViewClickHandler(this, 2))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        delayedTask = WriteReviewButtonTask(writeReviewButton = this, action = 1)
        removeCallbacks(delayedTask)
        postDelayed(delayedTask, 3000)
        setOnClickListener(ViewClickHandler(this, 2))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        delayedTask = WriteReviewButtonTask(writeReviewButton = this, action = 2)
        removeCallbacks(delayedTask)
        postDelayed(delayedTask, 3000)
        setOnClickListener(ViewClickHandler(this, 2))
    }

    /**
     * Only stores the holder and does not register it with the view, so it has an effect only
     * where clickListener is read.
     */
    fun setOnClickListener(listener: FragmentActionHolder) {
        clickListener = listener
    }
}
