/*
 * Moshi-mapped page of comments; both the list and the current page number may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class NewsPostCommentResponse(
    @Json(name = "comments")
    val comments: List<NewsPostCommentData>?,
    @Json(name = "current_page")
    val currentPage: Int?,
)
