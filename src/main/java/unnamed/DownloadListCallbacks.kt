/*
 * Handles three kinds of activity result and the pull-to-refresh gesture for a
 * DownloadListFragment, with mode picking the result branch. Mode 0 takes a picked video Uri and
 * either plays it at once or marks it pending. Mode 1 reacts to a storage permission request by
 * loading local videos, asking again, or showing a dialog that points to settings. Any other mode
 * confirms a media deletion by dropping pendingItem from the fragment's list and the adapter. All
 * branches work on the fragment's own fields, so videoUri, playPending and pendingItem are shared
 * with it.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrolio.R
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Classe que reúne as callbacks onActivityResult e onRefresh da [DownloadListFragment].
 */
class DownloadListCallbacks(
    val fragment: DownloadListFragment,
    val mode: Int
) : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {

    // -----------------------------------------------------------------------
    // onActivityResult
    // -----------------------------------------------------------------------
    override fun onActivityResult(result: Any?) {
        // mode is fixed at construction and decides the cast in each branch; a result of any other
        // type than the branch expects makes the cast throw.
        when (mode) {
            0 -> {
                // Resultado: Uri?
                val uri = result as Uri?
                val companion = DownloadListFragment.Companion
                // A null Uri logs no event and leaves every fragment field unchanged.
                if (uri != null) {
                    FirebaseAnalytics
                        .getInstance(fragment.requireContext())
                        .logEvent("downloaded_play_movie_in_browse", null)
                    // The fragment fields are set before playback is decided, so both the
                    // immediate and the deferred path see the same videoUri.
                    fragment.selectedItem = null
                    fragment.videoUri = uri
                    val activity = fragment.mainActivity
                    // Playback starts now only when the host activity exists and isResumed;
                    // otherwise playPending records the request and nothing plays here.
                    if (activity != null && activity.isResumed) {
                        fragment.playSelected()
                    } else {
                        fragment.playPending = true
                    }
                }
            }

            1 -> {
                // Resultado do pedido de permissões: Map
                val map = result as Map<*, *>?
                val companion = DownloadListFragment.Companion
                // Once the fragment reports the permission as held, the local list is loaded and
                // no dialog is shown.
                if (fragment.hasStoragePermission()) {
                    fragment.loadLocalVideos()
                } else {
                    // Verificar se deve mostrar rationale
                    val shouldShow: Boolean = when {
                        Build.VERSION.SDK_INT >= 33 ->
                            fragment.shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        Build.VERSION.SDK_INT >= 30 ->
                            fragment.shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        else ->
                            fragment.shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) or fragment.shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                    }

                    // With a rationale pending, the system prompt can still appear, so the request
                    // is repeated; without one the user is sent toward settings instead.
                    if (shouldShow) {
                        fragment.requestStoragePermissions()
                    } else {
                        // Without a host activity no dialog can be built, so the callback ends
                        // with nothing shown.
                        val activity = fragment.mainActivity ?: return
                        val dialog = UserNameDialog(activity)
                        val title = activity.getString(R.string.dialog_request_permission_title)
                        dialog.setTitle(title)
                        // The message uses the same SDK 33 split as the permission choice above.
                        if (Build.VERSION.SDK_INT >= 33) {
                            val decsNew13 = activity.getString(R.string.dialog_request_permission_decs_from_android_13)
                            dialog.setMessage(decsNew13)
                        } else {
                            val decsOld13 = activity.getString(R.string.dialog_request_permission_decs_below_android_13)
                            dialog.setMessage(decsOld13)
                        }
                        val settings = activity.getString(R.string.dialog_request_permission_settings)
                        dialog.setButtonLabel(settings)
                        // The listener is attached before show, so the button is handled from the
                        // dialog's first display.
                        dialog.listener = DialogButtonClickListener(dialog, activity, 0)
                        dialog.show()
                    }
                }
            }

            else -> {
                // Resultado da exclusão de mídia: ActivityResult
                val activityResult = result as ActivityResult
                val companion = DownloadListFragment.Companion
                // Only RESULT_OK removes the item; any other result code keeps both lists as they
                // are and shows the failure toast.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val item = fragment.pendingItem
                    // A null pendingItem with RESULT_OK removes nothing and shows no toast.
                    if (item != null) {
                        // The item is removed from both localVideos and adapter.videos to keep
                        // them in step, and pendingItem is cleared so a later result cannot remove
                        // it again.
                        fragment.localVideos.remove(item)
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            adapter.videos.remove(item)
                            adapter.notifyDataSetChanged()
                        }
                        fragment.pendingItem = null
                    }
                } else {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.delete_media_fail_notice),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // onRefresh
    // -----------------------------------------------------------------------
    override fun onRefresh() {
        val companion = DownloadListFragment.Companion
        // This is true only when the binding and toggle exist and the toggle is off; a null
        // binding or toggle falls through to the local videos branch.
        val isPauseList = fragment.binding?.localVideosToggle?.isChecked == false
        if (isPauseList) {
            fragment.completedList.clear()
            fragment.loadCompletedDownloads()
        } else if (fragment.hasStoragePermission()) {
            fragment.localVideos.clear()
            fragment.loadLocalVideos()
        } else {
            // No load starts here, so the refresh indicator is turned off at once instead of being
            // left spinning.
            fragment.requestStoragePermissions()
            fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
