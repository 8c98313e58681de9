/*
 * Keeps the title, message and button label in fields as well as in the views, because the setters
 * may run before onCreate has inflated the binding. A setter writes to a view only when binding
 * exists, and show copies all stored values, plus the message gravity, onto the views once
 * super.show has created them.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.alrolio.R

/**
 * The app's one-button dialog: a title, a message and a button whose click goes to [listener]
 * (through ViewClickHandler kind 3). Values set before the first show are bound when it is shown.
 */
class UserNameDialog(context: Context) : Dialog(context) {

    var binding: DialogNoticeBinding? = null
    private var titleText: CharSequence = ""
    private var messageText: CharSequence = ""
    /**
     * Starts as the app's "ok" string, so a caller that never sets a label still gets a labelled
     * button.
     */
    private var buttonText: CharSequence = context.getString(R.string.ok)
    /** Gravity of the message text. */
    var gravity: Int = Gravity.CENTER_HORIZONTAL
    var listener: DialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate<DialogNoticeBinding>(layoutInflater, R.layout.dialog_notice, null, false)
        binding = dialogBinding
        setContentView(dialogBinding.root)
        dialogBinding.positiveButton.setOnClickListener(ViewClickHandler(this, 3))
    }

    override fun setTitle(title: CharSequence?) {
        titleText = title ?: ""
        // A null title is kept as an empty string; before onCreate the safe call skips the view,
        // and show applies the stored value later.
        binding?.titleText?.text = titleText
    }

    fun setMessage(message: CharSequence) {
        messageText = message
        binding?.descriptionText?.text = message
    }

    fun setButtonLabel(label: CharSequence) {
        buttonText = label
        binding?.positiveButton?.text = label
    }

    override fun show() {
        super.show()
        // On the first call super.show runs onCreate, so binding is non-null here. Values set
        // before that show are applied only at this point, and gravity is applied only here, so
        // changing it while the dialog is open has no effect.
        binding?.let {
            it.titleText.text = titleText
            it.descriptionText.text = messageText
            it.descriptionText.gravity = gravity
            it.positiveButton.text = buttonText
        }
    }
}
