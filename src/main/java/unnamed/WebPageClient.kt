/*
 * Controls navigation and loading indicators for a WebView shown either in a SystemNoticeDialog or
 * in an IframePlayerActivity. The public constructors set clientType to match the kind of
 * clientContext. Each callback switches on clientType and casts clientContext back to that kind,
 * so the two must stay paired. Link clicks are either kept in the view or turned away by comparing
 * them with baseUrl, and page start and finish toggle the owner's loading views.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrolio.mainapp.main.ifameplayer.IframePlayerActivity

class WebPageClient private constructor(private val clientType: Int,
                                        private val baseUrl: String,
                                        private val clientContext: Any) : WebViewClient() {
    companion object {
        const val SYSTEM_DIALOG = 0
        const val IFRAME_PLAYER_ACTIVITY = 1
    }

    constructor(systemNoticeDialog: SystemNoticeDialog, baseUrl: String) : this(SYSTEM_DIALOG, baseUrl, systemNoticeDialog)

    constructor(baseUrl: String, iframePlayerActivity: IframePlayerActivity) : this(IFRAME_PLAYER_ACTIVITY, baseUrl, iframePlayerActivity)

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (clientType) {
            IFRAME_PLAYER_ACTIVITY -> {
                IframePlayerActivity.TAG

                // Returning true stops the WebView from loading url. A destination with no host,
                // or on a different host from baseUrl, is therefore blocked and is not opened
                // anywhere else.
                val baseUri = Uri.parse(baseUrl)
                val destinationUri = Uri.parse(url)

                // Only links on the same host as the player page may load inside the view
                return !(destinationUri?.host != null && destinationUri.host == baseUri?.host)
            }
            else -> {
                // This is a plain substring match. Any url containing baseUrl loads in the view,
                // and any other url is handed to the dialog's openUrl and not loaded here.
                return if (!url.contains(baseUrl)) {
                    (clientContext as SystemNoticeDialog).openUrl(url)
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (clientType) {
            SYSTEM_DIALOG -> {
                super.onPageStarted(view, url, favicon)
                val webPageClientContext = clientContext as SystemNoticeDialog
                // The dialog shows its spinner at every page start and hides it again in
                // onPageFinished.
                ViewUtils.show(webPageClientContext.binding.webLoading)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (clientType) {
            SYSTEM_DIALOG -> {
                super.onPageFinished(view, url)
                val webPageClientContext = clientContext as SystemNoticeDialog
                ViewUtils.hide(webPageClientContext.binding.webLoading)
            }
            else -> {
                super.onPageFinished(view, url)
                // For the player, the loading view is hidden and the WebView shown only once a
                // page finishes, because onPageStarted changes nothing for this client type.
                val webPageClientContext = clientContext as IframePlayerActivity
                ViewUtils.hide(webPageClientContext.binding.loadingVideo)
                ViewUtils.show(webPageClientContext.binding.webView)
            }
        }
    }
}
