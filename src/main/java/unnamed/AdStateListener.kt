package unnamed

/**
 * Told when an interstitial has closed, so the action that waited for it goes on.
 */
interface AdStateListener {
    fun onResumeAction()
}
