package unnamed

import android.media.AudioManager
import android.widget.SeekBar
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * The detail player's volume bar: a drag by the user sets the music stream's volume.
 */
class VolumeChangeListener(val fragment: DetailFragment, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            fragment.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
