/*
 * Maps tags to codes 0 to 2, while ALL carries null.
 */
package com.alrolio.base.api.model

enum class RecommendTag(val value: Int?) {
    ALL(null),
    NOT_RECOMMENDED(0),
    MIXED_FEELINGS(1),
    RECOMMENDED(2),
}
