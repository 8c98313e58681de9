/*
 * Builds a non-cancelable confirm dialog from a data-bound layout. The title, message and two
 * button labels are held in fields and written into the views on each show, and both buttons hand
 * off to a ReviewPostCallback when one is set.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.alrolio.R

class ConfirmDialog(
    context: Context
) : Dialog(context) {

    private lateinit var binding: TextViewsBinding
    var listener: ReviewPostCallback? = null
    /**
     * These defaults are read from string resources once, when the dialog is constructed.
     */
    var title: String = this.context.getString(R.string.confirm_title)
    var message: CharSequence = ""
    var positiveText: String = this.context.getString(R.string.ok)
    var negativeText: String = this.context.getString(R.string.cancel_label)
    var onPositiveClick: ReviewPostCallback?
        get() = listener
        set(value) {
            listener = value
        }

    fun setTitleText(text: String) {
        title = text
    }

    fun setMessageText(text: CharSequence) {
        message = text
    }

    /**
     * Renamed on the JVM because the setter of the positiveText property already takes the name
     * setPositiveText.
     */
    @JvmName("setPositiveTextValue")
    fun setPositiveText(text: String) {
        positiveText = text
    }

    /** A dialog with its message and buttons' listener set; a null title keeps the default. */
    constructor(context: Context, title: String?, message: CharSequence, listener: ReviewPostCallback?) : this(context) {
        title?.let { this.title = it }
        this.message = message
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_confirm, null, false)
        setContentView(binding.root)
        setCancelable(false)
    }

    override fun setTitle(title: CharSequence?) {
        // A null title clears the text rather than keeping the default.
        this.title = title?.toString() ?: ""
    }

    override fun show() {
        super.show()

        // binding is first set in onCreate, which runs during the first super.show(), so the views
        // can only be filled after it; fields changed while the dialog is showing appear on the
        // next show.
        binding.run {
            fourthText.text = title
            thirdText.text = message
            secondText.text = positiveText
            firstText.text = negativeText
            secondText.setOnClickListener {
                // Falls back to dismiss when there is no listener or the call yields null.
                listener?.runAction() ?: dismiss()
            }
            firstText.setOnClickListener {
                listener?.dismissDialog() ?: dismiss()
            }
        }

    }

}
