/*
 * Body reporting a review post, identified only by its id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ReviewReportRequest(
    @field:Json(name = "review_post_id")
    val reviewPostId: Int
)
