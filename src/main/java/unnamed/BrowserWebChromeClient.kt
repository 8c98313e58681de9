package unnamed

import android.webkit.WebChromeClient

/**
 * The chrome client of the app's web views; target is the screen that owns the web view and kind
 * names it (2 DMCA, 4 privacy policy).
 */
class BrowserWebChromeClient(val target: Any, val kind: Int) : WebChromeClient()
