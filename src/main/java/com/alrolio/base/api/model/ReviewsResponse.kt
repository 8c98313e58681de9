/*
 * One page of review items plus its page number; both may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class ReviewsResponse(
    @field:JsonName(name = "data")  val data: List<ReviewItem>?,
    @field:JsonName(name = "current_page") val currentPage:Int?

)
