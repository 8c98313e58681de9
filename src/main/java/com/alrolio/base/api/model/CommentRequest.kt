package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Only the two avatar fields may be null; the other three are required.
 */
data class CommentRequest(
    @field:y51(name = "user_id") val userId: Int,
    @field:y51(name = "user_name") val username: String,
    @field:y51(name = "user_ava") val userAva: String?,
    @field:y51(name = "user_ava_frame") val userAvaFrame: String?,
    @field:y51(name = "comment") val comment: String
)
