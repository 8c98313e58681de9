/*
 * Maps spoiler levels to the codes 0 to 2, and ALL carries null instead of a code.
 */
package com.alrolio.base.api.model

enum class SpoilerTag(val value: Int?) {
    ALL(null),
    NO_SPOILER(0),
    A_FEW_SPOILERS(1),
    SPOILER(2),
}
