/*
 * Wraps a call on an InterstitialAdManager in a Runnable, so the call can be queued and run later,
 * with the operation picked by an integer code.
 */
package unnamed

/**
 * Runs one of the ad manager's actions, chosen by [actionToPerform].
 * Codes 1, 3, 5 and 7 run the action only while it is still pending,
 * clear the pending flag and notify the listener.
 */
class ScheduledActionRunnable(val target: InterstitialAdManager, val actionToPerform: Int) : Runnable {

    override fun run() {
        when (actionToPerform) {
            // Codes 0 and 8 make the same call, as do 2 and 9, and 4 and 10; 6 also shares its
            // call with every code the branches do not list.
            0 -> target.performScheduledAdLoad()

            1 -> {
                // The flag is cleared before the load starts. A second queued runnable with the
                // same code then finds it false and skips, so one pending request runs at most
                // once.
                if (target.isLoadScheduled) {
                    target.isLoadScheduled = false
                    target.performScheduledAdLoad()
                    target.listener?.onResumeAction()
                }
            }

            2 -> target.performAdReload()

            3 -> {
                if (target.isReloadScheduled) {
                    target.isReloadScheduled = false
                    target.performAdReload()
                    target.listener?.onResumeAction()
                }
            }

            4 -> target.performPopupAdLoad()

            5 -> {
                if (target.isPopupLoadScheduled) {
                    target.isPopupLoadScheduled = false
                    target.performPopupAdLoad()
                    target.listener?.onResumeAction()
                }
            }

            6 -> target.displayPopupAd()

            7 -> {
                if (target.isPopupShowScheduled) {
                    target.isPopupShowScheduled = false
                    target.displayPopupAd()
                    target.listener?.onResumeAction()
                }
            }

            8 -> target.performScheduledAdLoad()

            9 -> target.performAdReload()

            10 -> target.performPopupAdLoad()

            else -> target.displayPopupAd()
        }
    }
}
