package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Unlike ReviewPost, every field here is non-null, so all five must be given.
 */
data class ReviewPostRequest(
    @field:y51(name = "movie_id")
    val movieId: Int,
    @field:y51(name = "content")
    val content: String,
    @field:y51(name = "recommend_tag")
    val recommendTag: Int,
    @field:y51(name = "spoiler_tag")
    val spoilerTag: Int,
    @field:y51(name = "review_rating")
    val reviewRating: Int,
)
