package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet

/**
 * The WebChromeClient of the app's web views; [kind] names the host: 0 the system notice dialog,
 * 1 the in-app browser sheet, any other kind a policy screen (whose layout has no progress view).
 * Each host's progress view follows the page's loading progress.
 */
class BrowserWebChromeClient(val target: Any, val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        when (kind) {
            0 -> ViewUtils.setGone((target as SystemNoticeDialog).binding.webLoading, newProgress >= 100)
            1 -> {
                val sheet = target as BrowserBottomSheet
                sheet.binding?.progressBar?.let {
                    it.progress = newProgress
                    ViewUtils.setGone(it, newProgress >= 100)
                }
                BrowserBottomSheet.updateNavigationState(sheet, view)
            }
        }
    }
}
