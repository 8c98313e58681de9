package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrolio.mainapp.main.bottomsheet.BrowserBottomSheet

/**
 * The in-app browser sheet's WebViewClient: pages open inside the sheet, the address line shows
 * the page being loaded and the back/forward buttons follow the history.
 */
class BrowserWebViewClient(val sheet: BrowserBottomSheet) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        sheet.binding?.tvUrl?.text = url ?: ""
        BrowserBottomSheet.updateNavigationState(sheet, view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        BrowserBottomSheet.updateNavigationState(sheet, view)
    }
}
