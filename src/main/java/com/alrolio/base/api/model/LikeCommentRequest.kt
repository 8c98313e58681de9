package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * All three fields are non-null, so every request must supply them.
 */
data class LikeCommentRequest(
    @y51(name = "user_id")
    val userId: Int,
    @y51(name = "movie_id")
    val movieId: Int,
    @y51(name = "is_like")
    val isLike: Boolean
)
