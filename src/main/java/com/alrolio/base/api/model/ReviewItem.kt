package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Unlike the other fields, itemType has no Json name and defaults to ReviewItemType.POST.type,
 * which is 0.
 */
data class ReviewItem(
    @field:Json(name = "reviewer")
    val reviewer: ReviewerProfile?,
    @field:Json(name = "review_post")
    val reviewPost: ReviewPost?,
    @field:Json(name = "movie")
    val movie: ItemMovieData?,
    val itemType: Int = ReviewItemType.POST.type
)
