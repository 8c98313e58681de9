/*
 * Reaction totals returned for a review post; every field is nullable and named like ReviewPost's
 * counters.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ReviewReactionResponse(
    @field:Json(name = "review_post_id")
    val reviewPostId: Int?,
    @field:Json(name = "total_dislike")
    val totalDislike: Int?,
    @field:Json(name = "total_like")
    val totalLike: Int?,
    @field:Json(name = "total_love")
    val totalLove: Int?,
)
