package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Every field is nullable. The three totals and reactionType are var, so they can be changed in
 * place after parsing.
 */
data class ReviewPost(
    @field:y51(name = "id")
    val id: Int?,
    @field:y51(name = "content")
    val content: String?,
    @field:y51(name = "recommend_tag")
    val recommendTag: Int?,
    @field:y51(name = "spoiler_tag")
    val spoilerTag: Int?,
    @field:y51(name = "review_rating")
    val reviewRating: Int?,
    @field:y51(name = "total_dislike")
    var totalDislike: Int?,
    @field:y51(name = "total_like")
    var totalLike: Int?,
    @field:y51(name = "total_love")
    var totalLove: Int?,
    @field:y51(name = "reaction_type")
    var reactionType: Int?,
    @field:y51(name = "created_at")
    val createdAt: String?,
)
