/*
 * Body sending one reaction type for one review post.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ReviewReactionRequest(
    @field:Json(name = "review_post_id")
    val reviewPostId: Int,
    @field:Json(name = "reaction_type")
    val reactionType: Int,
)
