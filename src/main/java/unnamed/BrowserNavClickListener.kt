/*
 * Routes each button of a browser bottom sheet to one action chosen by the integer `action` given
 * at construction. Code 0 closes the sheet, 1 hands the sheet's url to an outside app, 2 steps
 * back in the sheet's web view, and any other value steps forward. The companion helper launches
 * the intent from the sheet.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet
import com.safedk.android.utils.Logger

class BrowserNavClickListener(val browserBottomSheet: BrowserBottomSheet, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                browserBottomSheet.dismiss()
            }
            1 -> {
                // A blank url does nothing, so no intent is built for an empty page.
                if (browserBottomSheet.url.isNotBlank()) {
                    try {
                        val openBrowserIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(browserBottomSheet.url)
                        )
                        // The flag makes the viewer start in its own task.
                        openBrowserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragmentStartActivity(browserBottomSheet, openBrowserIntent)
                    } catch (e: Exception) {
                        // Errors from parsing the url or from no app handling the intent are only
                        // printed, so the sheet stays open.
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                // The `== true` check makes a null binding or web view count as having no history.
                if (browserBottomSheet.binding?.webView?.canGoBack() == true) {
                    browserBottomSheet.binding?.webView?.goBack()
                }
            }
            else -> {
                if (browserBottomSheet.binding?.webView?.canGoForward() == true) {
                    browserBottomSheet.binding?.webView?.goForward()
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun fragmentStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged and then ignored instead of being passed to startActivity.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
