/*
 * One page of comments, with page counters that Moshi reads as nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Any field may be missing, including the comment list.
 */
data class GetCommentResponse(
    @field:Json(name = "comments") val comments: List<CommentData>?,
    @field:Json(name = "current_page") val currentPage: Int?,
    @field:Json(name = "total_page") val totalPage: Int?
)
