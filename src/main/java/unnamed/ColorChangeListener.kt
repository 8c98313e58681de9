package unnamed

import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/**
 * Keeps the subtitle colour dialog's colour in step with the picker.
 */
class ColorChangeListener(val dialog: SubtitleColorDialog) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        dialog.initialColor = envelope.color
    }
}
