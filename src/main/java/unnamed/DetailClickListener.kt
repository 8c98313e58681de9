/*
 * Handles clicks for a DetailFragment, choosing the action from dispatchAction, which is fixed at
 * construction. Action 0 closes the info dialog and opens the edit-profile screen. Any other value
 * closes the streaming-error dialog and shows the streaming sheet for the current episode's
 * servers.
 */
package unnamed

import android.view.View
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment

class DetailClickListener(val fragment: DetailFragment, val dispatchAction: Int): ClickCallback,
    DialogClickListener {

    override fun onClick(view: View) {
        when(dispatchAction){
            // open the edit profile screen
            EDIT_PROFILE  ->{
                fragment.infoDialog?.dismiss()
                fragment.mainActivity?.switchFragment(EditProfileFragment.TAG, null, true)

            }

            // show the servers of the selected episode
            else ->{
                fragment.streamingErrorDialog?.dismiss()
                val selectedReels =  fragment.viewModel.currentEpisode
                // Nothing is shown when there is no current episode or when it has no server data.
                selectedReels?.serverData?.let {
                    fragment.showStreamingSheet(it)
                }
            }
        }

    }

    companion object {
        private const val EDIT_PROFILE = 0
    }
}
