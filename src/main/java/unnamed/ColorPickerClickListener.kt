/*
 * Click handler for the color dialog. ACTION_OK takes the picker's current color, dismisses the
 * profile fragment's preferences dialog, paints vBackgroundColor and saves the color under
 * "subtitle_bg_color_key". Any other action only dismisses the host dialog.
 */
package unnamed

import android.view.View

class ColorPickerClickListener(val host: SubtitleColorDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            ACTION_OK -> {
                // With no listener set, an OK click does nothing.
                host.listener?.let { listener ->
                    // Extract color
                    val selectedColor = host.binding.colorPickerView.colorEnvelope.color

                    // Close the fragment's dialog, show the color and store it
                    listener.profileFragment.preferences?.dismiss()
                    listener.profileFragment.binding?.vBackgroundColor?.setBackgroundColor(selectedColor)
                    listener.profileFragment.viewModel.appPreferences.sharedPreferences.edit()
                        .putInt("subtitle_bg_color_key", selectedColor).apply()
                }
            }

            else -> {
                host.dismiss()
            }
        }
    }

    companion object {
        const val ACTION_OK = 1
    }
}
