/*
 * The message may be set before or after the dialog is created. The setter updates the text view
 * once binding exists, and show copies the stored message in case it was set earlier.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.alrolio.R

/**
 * A progress dialog with an optional line of text; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    var binding: DialogLoadingBinding? = null
    var message: String = ""
        set(value) {
            field = value
            binding?.messageText?.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = DataBindingUtil.inflate<DialogLoadingBinding>(layoutInflater, R.layout.dialog_loading, null, false)
        binding = dialogBinding
        setContentView(dialogBinding.root)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // Dialog runs onCreate during the first show, so binding is set by this point.
        binding?.messageText?.text = message
    }
}
