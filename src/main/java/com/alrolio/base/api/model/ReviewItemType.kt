/*
 * Integer codes for review feed items; POST (0) is ReviewItem's default itemType.
 */
package com.alrolio.base.api.model

enum class ReviewItemType(val type: Int) {
    POST(0),
    ADS(1)
}
