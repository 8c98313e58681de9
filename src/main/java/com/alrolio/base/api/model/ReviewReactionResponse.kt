package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * All fields are nullable. Only the post id and the three totals are carried, with no
 * reactionType.
 */
data class ReviewReactionResponse(
    @field:y51(name = "review_post_id")
    val reviewPostId: Int?,
    @field:y51(name = "total_dislike")
    val totalDislike: Int?,
    @field:y51(name = "total_like")
    val totalLike: Int?,
    @field:y51(name = "total_love")
    val totalLove: Int?,
)
