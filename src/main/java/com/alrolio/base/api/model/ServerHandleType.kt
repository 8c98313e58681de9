/*
 * Integer codes matched against the handle_type value in ServerHandleData.
 */
package com.alrolio.base.api.model

object ServerHandleType {
    const val WIWI_URL = 1
    const val WEB_IFRAME_URL = 2
    const val WEB_HTML_URL = 3
}
