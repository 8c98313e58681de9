/*
 * Moshi-mapped single comment: id, author name, avatar and frame URLs, text, and creation time
 * kept as a raw string.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class NewsPostCommentData(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "user_name")
    val userName: String?,
    @Json(name = "avatar_url")
    val avatarUrl: String?,
    @Json(name = "avatar_frame_url")
    val avatarFrameUrl: String?,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "created_at")
    val createdAt: String?,
)
