/*
 * Runs one branch per type for each value it receives. Type 0 turns ad data into the fragment's ad
 * controller. Types 1 to 5 act on a loading flag through onAdStateChanged. Any other type loads
 * the user's avatar and avatar frame with Glide. Types 1, 3 and 5 make their ad calls on the
 * controller that type 0 stored, so those calls do nothing until it exists.
 */
package unnamed

import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

// Observer callbacks of DownloadListFragment; [type] selects which callback this instance is.
class DownloadListLambda(
    val fragment: DownloadListFragment,
    val type: Int
) :

    Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val adData = data as AdData?
                if (adData != null && fragment.autoplayController == null) {
                    // A controller is built only while none is stored; with no activity none is
                    // built, and a later value can try again.
                    val activityRef = fragment.mainActivity
                    if (activityRef != null) {
                        val controller = AdController(activityRef, fragment.viewModel.wasLoggedIn)
                        fragment.autoplayController = controller
                        controller.setListener(fragment.dialogListener)
                        fragment.autoplayController?.loadAd(adData)
                    }
                }
            }

            // The value must be a Boolean or null; only true leads to any of the actions in
            // onAdStateChanged, while null and false do nothing.
            1, 2, 3, 4, 5 -> onAdStateChanged(data as Boolean?)

            else -> {
                val userInfo = data as UserInfo?
                val avatarUrl = userInfo?.avatarUrl

                // Avatar and frame are loaded independently, so a user with only a frame URL still
                // gets the frame; a null user info loads neither.
                if (avatarUrl != null) {
                    // With no binding the load is skipped.
                    fragment.binding?.avatar?.let { userProfileImage ->
                        Glide
                            .with(fragment.requireContext())
                            .load(avatarUrl)
                            .into(userProfileImage)
                    }
                }

                val avatarFrameUrl = userInfo?.avatarFrameUrl

                if (avatarFrameUrl != null) {
                    fragment.binding?.avatarFrame?.let { userAvatarFrame ->
                        Glide
                            .with(fragment.requireContext())
                            .load(avatarFrameUrl)
                            .into(userAvatarFrame)
                    }
                }
            }
        }
    }

    fun onAdStateChanged(isLoading: Boolean?) {
        when (type) {
            1 -> {
                if (isLoading == true) {
                    // Reads the view model's current ad data at the moment the flag turns true,
                    // not the value that type 0 received.
                    val adData = fragment.viewModel.adDataState.value as AdData?

                    if (adData?.applovinData == null) {
                        // Without AppLovin data the AppLovin ad is not shown.
                        return
                    }

                    fragment.autoplayController?.showApplovinAd()
                }
            }

            2 -> {
                if (isLoading == true) {
                    val adData = fragment.viewModel.adDataState.value as AdData?
                    adData?.ironSourceData?.ironSourceInterstitialId
                }
            }

            3 -> {
                if (isLoading == true) {
                    fragment.autoplayController?.showBannerAd()
                }
            }

            4 -> {
                if (isLoading == true) {
                    val adData = fragment.viewModel.adDataState.value as AdData?
                    adData?.vungleData?.vungleInterstitialId
                }
            }

            else -> {
                if (isLoading == true) {
                    // Reached from invoke only for type 5: the root view is shown before the
                    // banner, and a null binding skips only the show step.
                    fragment.binding?.root?.let { originalView ->
                        val baseView = originalView
                        ViewUtils.show(baseView)
                    }

                    fragment.autoplayController?.showBannerAd()
                }
            }
        }
    }
}
