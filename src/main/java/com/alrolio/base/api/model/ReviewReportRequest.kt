package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Only the post id is included, and it is a non-null Int, unlike ReviewPost.id.
 */
data class ReviewReportRequest(
    @field:y51(name = "review_post_id")
    val reviewPostId: Int
)
