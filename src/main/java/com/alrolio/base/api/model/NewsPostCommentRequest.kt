/*
 * Moshi-mapped comment submission carrying a non-null user id and comment text.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class NewsPostCommentRequest(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "comment")
    val comment: String
)
