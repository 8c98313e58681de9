/*
 * Body for creating a review post, with snake_case JSON keys.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * All five fields are non-null, unlike ReviewPost, so each is always sent.
 */
data class ReviewPostRequest(
    @field:Json(name = "movie_id")
    val movieId: Int,
    @field:Json(name = "content")
    val content: String,
    @field:Json(name = "recommend_tag")
    val recommendTag: Int,
    @field:Json(name = "spoiler_tag")
    val spoilerTag: Int,
    @field:Json(name = "review_rating")
    val reviewRating: Int,
)
