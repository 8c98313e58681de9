/*
 * Key listener for a dialog over the crop screen. When the back key is released, it sets a
 * canceled result on the activity and finishes it. Because it returns true, it consumes every key
 * event, so the dialog never handles one itself.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class CropCancelKeyListener(private val activity: CropImageActivity) :
  DialogInterface.OnKeyListener {
  override fun onKey(
    dialog: DialogInterface,
    keyCode: Int,
    event: KeyEvent,
  ): Boolean {
    // Only the key-up of back acts, so a single press and release triggers this once.
    if (
      keyCode == KeyEvent.KEYCODE_BACK &&
      event.action == KeyEvent.ACTION_UP
    ) {
      activity.setResult(Activity.RESULT_CANCELED)
      activity.finish()
      activity.finish()
    }
    return true
  }
}
