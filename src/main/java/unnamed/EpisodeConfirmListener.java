/*
 * Handles the two answers to a confirm dialog on the detail screen, and both answers dismiss the
 * dialog first. Declining clears the fragment's resume-from-history flag. Confirming sets that
 * flag and then does one of two things. For movie content it makes the stored episode current;
 * otherwise it reports the episode, its index and the related episode to the fragment's episode
 * adapter listener.
 */
package unnamed;

import com.alrolio.base.api.model.EpisodeData;
import com.alrolio.mainapp.main.detail.DetailFragment;

import kotlin.text.StringsKt;

public final class EpisodeConfirmListener implements ReviewPostCallback {

    public final ConfirmDialog dialog;
    public final DetailFragment fragment;
    public final String contentType;
    public final EpisodeData episode;
    public final int episodeIndex;
    public final EpisodeData relatedEpisode;

    public EpisodeConfirmListener(final ConfirmDialog dialog, final DetailFragment fragment, final String contentType, final EpisodeData episode, final int episodeIndex, final EpisodeData relatedEpisode) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.contentType = contentType;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
        this.relatedEpisode = relatedEpisode;
    }

    @Override
    public void dismissDialog() {
        dialog.dismiss();
        fragment.setResumeFromHistory(false);
    }

    @Override
    public void runAction() {
        dialog.dismiss();

        DetailFragment detailFragment = fragment;
        // The fragment may already be detached or its view destroyed by the time the user answers.
        // In that case nothing past the dismiss runs, not even setting the flag.
        if (!detailFragment.isDetached() && !detailFragment.getViewDestroyed()) {
            detailFragment.setResumeFromHistory(true);

            // The match is a case-sensitive substring check: "Movie" or "TV Movie" take this
            // branch, but "movie" does not.
            if (StringsKt.contains(contentType, "Movie", false)) {
                detailFragment.setCurrentEpisode(episode);
            } else {
                detailFragment.getEpisodeAdapterListener().onEpisodeSelected(episode, episodeIndex, relatedEpisode);
            }
        }
    }
}
