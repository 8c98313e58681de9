package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Unlike the other fields, itemType has no y51 name and defaults to ReviewItemType.POST.type,
 * which is 0.
 */
data class ReviewItem(
    @field:y51(name = "reviewer")
    val reviewer: ReviewerProfile?,
    @field:y51(name = "review_post")
    val reviewPost: ReviewPost?,
    @field:y51(name = "movie")
    val movie: ItemMovieData?,
    val itemType: Int = ReviewItemType.POST.type
)
