/*
 * Pairs each reviewer category with a fixed integer code held in value.
 */
package com.alrolio.base.api.model

enum class ReviewerTag(val value:Int) {
    ALL(0),
    REVIEWER_FOLLOWING(1),
    FAMOUS_REVIEWER(2)
}
