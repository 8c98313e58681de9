/*
 * Ranks comments: TOP1 has the highest value, 3, and the values fall to NORMAL at 0.
 */
package com.alrolio.base.api.model

enum class TopComment(val top: Int) {
    TOP1(3),
    TOP2(2),
    TOP3(1),
    NORMAL(0),
}
