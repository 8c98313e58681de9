package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Every field is nullable, and a null comments list differs from an empty one.
 */
data class GetCommentResponse(
    @field:y51(name = "comments") val comments: List<CommentData>?,
    @field:y51(name = "current_page") val currentPage: Int?,
    @field:y51(name = "total_page") val totalPage: Int?
)
