/*
 * Turns a spinner choice into a player speed change for either a detail fragment or a player
 * activity, chosen by an integer fixed at construction. It ignores the position and id it is
 * handed and reads the selection from the stored spinner instead. It then converts that selection
 * with MediaUtils.playbackSpeedFromOption and applies it to whichever player the target currently
 * holds.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.alrolio.mainapp.main.detail.DetailFragment;
import com.alrolio.mainapp.main.player.PlayerActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class PlaybackSpeedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final AppCompatSpinner spinner;
    public final Object target;

    public PlaybackSpeedListener(AppCompatSpinner spinner, Object target, int kind) {
        this.kind = kind;
        this.spinner = spinner;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int i, long j) {
        int kind = this.kind;
        Object target = this.target;
        // Spinner items must be Strings, since the selection is cast directly.
        AdapterView adapterView = this.spinner;
        switch (kind) {
            case 0:
                String speedOption = adapterView != null ? (String) adapterView.getSelectedItem() : null;
                if (speedOption != null) {
                    DetailFragment detailFragment = (DetailFragment) target;
                    float playbackSpeedFromOption = MediaUtils.playbackSpeedFromOption(speedOption);
                    PlaybackParameters playbackParameters = new PlaybackParameters(playbackSpeedFromOption);
                    Player player = detailFragment.getPlayer();
                    // A fragment without a player makes the selection a no-op rather than an
                    // error.
                    if (player != null) {
                        player.setPlaybackParameters(playbackParameters);
                    }
                }
                return;
            // Any kind other than 0 treats the target as a PlayerActivity; here the spinner must
            // be non-null because it is dereferenced without a check.
            default:
                String selectedOption = (String) adapterView.getSelectedItem();
                if (selectedOption != null) {
                    PlayerActivity playerActivity = (PlayerActivity) target;
                    float playbackSpeedFromOption2 = MediaUtils.playbackSpeedFromOption(selectedOption);
                    PlaybackParameters playbackParameters2 = new PlaybackParameters(playbackSpeedFromOption2);
                    Player player2 = playerActivity.getPlayer();
                    if (player2 != null) {
                        player2.setPlaybackParameters(playbackParameters2);
                    }
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
