package unnamed

import android.view.animation.Animation
import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * Hides the view an exit animation has just played on: kind 0 the player container, kind 1 the
 * paged episode list, kind 2 the list of all episodes.
 */
class AnimationEndListener(val fragment: DetailFragment, val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> ViewUtils.hide(binding.playerContainer)
            1 -> ViewUtils.hide(binding.episodeRecyclerView)
            else -> ViewUtils.hide(binding.allEpisodesRecyclerView)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
