/*
 * Sends a reviewer ID with a follow flag, and neither may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class ReviewFollowReviewerRequest(
    @field:JsonName(name = "reviewer_id") val reviewerId: Int,
    @field:JsonName(name = "is_following") val isFollowing: Boolean,
)
