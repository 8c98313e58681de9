/*
 * Sends the user and movie integer IDs to report a comment.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class ReportCommentRequest(
    @field:JsonName(name = "user_id") val userId: Int,
    @field:JsonName(name = "movie_id") val movieId: Int,
)
