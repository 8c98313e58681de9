package unnamed

import android.webkit.WebViewClient

/**
 * The web view client of the legal pages (0 DMCA, 1 privacy policy): links load in place.
 */
class PolicyWebViewClient(val kind: Int) : WebViewClient()
