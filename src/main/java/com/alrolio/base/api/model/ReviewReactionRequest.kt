package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both fields are non-null Ints; reactionType has the same name as in ReviewPost.
 */
data class ReviewReactionRequest(
    @field:y51(name = "review_post_id")
    val reviewPostId: Int,
    @field:y51(name = "reaction_type")
    val reactionType: Int,
)
