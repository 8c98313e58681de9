/*
 * Audio focus listener whose callback only reads DetailFragment's Companion reference and takes no
 * action on the focus change.
 */
package unnamed;

import android.media.AudioManager;

import com.alrolio.mainapp.main.detail.DetailFragment;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        DetailFragment.Companion companion = DetailFragment.Companion;
    }
}
