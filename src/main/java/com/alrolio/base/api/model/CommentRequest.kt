/*
 * Carries a comment and its author's details for Moshi JSON serialization.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Only the avatar and the avatar frame may be null.
 */
data class CommentRequest(
    @field:Json(name = "user_id") val userId: Int,
    @field:Json(name = "user_name") val username: String,
    @field:Json(name = "user_ava") val userAva: String?,
    @field:Json(name = "user_ava_frame") val userAvaFrame: String?,
    @field:Json(name = "comment") val comment: String
)
