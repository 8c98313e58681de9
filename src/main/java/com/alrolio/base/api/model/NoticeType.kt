/*
 * Pairs each notice display mode with a fixed integer code.
 */
package com.alrolio.base.api.model

enum class NoticeType(val value: Int) {
    NATIVE(0),
    WEB_VIEW(1),
}
