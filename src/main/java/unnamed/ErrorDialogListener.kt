package unnamed

import android.view.View
import com.alrolio.mainapp.main.MainActivity

/**
 * Button of MainActivity's error dialog. Mode 0 is the maintenance notice, which cannot be
 * cancelled, so it closes the app; modes 1 (an error) and 2 (a message) only dismiss the dialog.
 */
class ErrorDialogListener(val activity: MainActivity, val mode: Int) : DialogClickListener {
    override fun onClick(view: View) {
        activity.errorDialog?.dismiss()
        if (mode == 0) {
            activity.finish()
        }
    }
}
