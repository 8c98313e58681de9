/*
 * Moshi-mapped review post; every field is nullable, so each read needs a null check.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Only the three reaction totals and reactionType are var, so they can be changed in place; the
 * totals share names with ReviewReactionResponse.
 */
data class ReviewPost(
    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "content")
    val content: String?,
    @field:Json(name = "recommend_tag")
    val recommendTag: Int?,
    @field:Json(name = "spoiler_tag")
    val spoilerTag: Int?,
    @field:Json(name = "review_rating")
    val reviewRating: Int?,
    @field:Json(name = "total_dislike")
    var totalDislike: Int?,
    @field:Json(name = "total_like")
    var totalLike: Int?,
    @field:Json(name = "total_love")
    var totalLove: Int?,
    @field:Json(name = "reaction_type")
    var reactionType: Int?,
    @field:Json(name = "created_at")
    val createdAt: String?,
)
