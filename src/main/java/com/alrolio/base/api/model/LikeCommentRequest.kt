/*
 * Moshi-mapped JSON body that sets or clears a user's like on a movie.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class LikeCommentRequest(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "movie_id")
    val movieId: Int,
    @Json(name = "is_like")
    val isLike: Boolean
)
