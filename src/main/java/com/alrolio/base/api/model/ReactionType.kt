/*
 * Pairs each reaction kind with an integer code from 0 to 3.
 */
package com.alrolio.base.api.model

enum class ReactionType(val type: Int) {
    NOT_REACTION(0),
    DISLIKE(1),
    LIKE(2),
    LOVE(3)
}
