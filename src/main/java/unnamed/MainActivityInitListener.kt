/*
 * Activity callbacks for cast state, AppLovin SDK startup and the AppLovin consent flow. Once the
 * SDK is initialized, it marks the home view model and loads the interstitial. For GDPR users
 * whose stored preference still allows it, it then shows the CMP with a new listener of this
 * class. That listener's completion records consent and clears the preference.
 */
package unnamed

import com.alrolio.mainapp.main.MainActivity
import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinCmpService
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.cast.framework.CastStateListener

class MainActivityInitListener(val activity: MainActivity) :
    CastStateListener,
    AppLovinSdk.SdkInitializationListener,
    AppLovinCmpService.OnCompletedListener {

    override fun onCastStateChanged(newState: Int) {
        // Only makes sure the view model exists; nothing else happens on cast state changes.
        activity.homeViewModel
    }

    /**
     * Whatever error is passed, consent is set to true and the flag is stored as false, so later
     * startups skip the CMP branch below.
     */
    override fun onCompleted(error: AppLovinCmpError?) {
        AppLovinPrivacySettings.setHasUserConsent(true, activity)
        activity.homeViewModel.appPreferences.sharedPreferences.edit().putBoolean("show_user_consent_dialog", false).apply()
    }

    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        activity.homeViewModel.isAppLovinInitialized.value = true
        activity.interstitialAd?.loadAd()
        sdkConfiguration.consentFlowUserGeography?.let { geography ->
            when (geography) {
                AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR -> {
                    if (activity.homeViewModel.appPreferences.sharedPreferences.getBoolean("show_user_consent_dialog", true)) {
                        AppLovinSdk.getInstance(activity)
                            .cmpService
                            ?.showCmpForExistingUser(activity, MainActivityInitListener(activity))
                    }
                }

                else -> {

                }
            }
        }
    }
}
