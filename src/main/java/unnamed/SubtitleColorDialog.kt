/*
 * Shows a title-less dialog with a transparent background and a color picker tied to alpha and
 * brightness sliders. Callers set title, initialColor and listener before calling show, which
 * applies them and wires the cancel and confirm buttons.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.skydoves.colorpickerview.ColorPickerView

class SubtitleColorDialog(context: Context) : Dialog(context) {
    var initialColor = 0
    var listener: ProfileViewListener? = null
    var title: String? = null
    lateinit var binding: DialogSubtitleSettingBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before the setContentView call
        // below.
        requestWindowFeature(1)
        val window: Window? = getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val inflate = DataBindingUtil.inflate<DialogSubtitleSettingBinding>(
            getLayoutInflater(),
            R.layout.dialog_subtitle_setting,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        this.binding = inflate
        val root = inflate.root
        setContentView(root)
        // Attach the alpha and brightness sliders to the color picker
        val colorPickerView: ColorPickerView = this.binding.colorPickerView
        val alphaSlideBar = this.binding.alphaSlideBar
        colorPickerView.attachAlphaSlider(alphaSlideBar)
        // The picker and the slider are attached to each other before notifyColor is called on the
        // slider.
        alphaSlideBar.attachColorPickerView(colorPickerView)
        alphaSlideBar.notifyColor()
        // The slider takes the picker's preference name only when one is set.
        if (colorPickerView.getPreferenceName() != null) {
            alphaSlideBar.setPreferenceName(colorPickerView.getPreferenceName())
        }
        val brightnessSlideBar = this.binding.brightnessSlideBar
        colorPickerView.attachBrightnessSlider(brightnessSlideBar)
        brightnessSlideBar.attachColorPickerView(colorPickerView)
        brightnessSlideBar.notifyColor()
        if (colorPickerView.getPreferenceName() != null) {
            brightnessSlideBar.setPreferenceName(colorPickerView.getPreferenceName())
        }
        val colorChangeListener = ColorChangeListener(this)
        binding.colorPickerView.setColorListener(colorChangeListener)
    }

    override fun show() {
        // super.show() comes first because on the first show it creates the dialog and runs
        // onCreate, which sets binding before it is read.
        super.show()
        binding.titleView.text = title
        binding.colorPickerView.setInitialColor(initialColor)
        // New click listeners are built on each show, and the two buttons differ only by the 0 or
        // 1 passed to ColorPickerClickListener.
        binding.cancelButton.setOnClickListener(ColorPickerClickListener(this, 0))
        binding.confirmButton.setOnClickListener(ColorPickerClickListener(this, 1))
    }
}
