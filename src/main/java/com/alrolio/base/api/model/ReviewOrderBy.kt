/*
 * Sort codes for reviews, carried as values in reviewOrderByValues, with NEWEST first.
 */
package com.alrolio.base.api.model

enum class ReviewOrderBy(val value: Int) {
    NEWEST(0),
    MOST_REACTION(1),
}
