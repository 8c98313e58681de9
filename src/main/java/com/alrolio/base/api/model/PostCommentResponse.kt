/*
 * Holds one comment decoded by Moshi from JSON, with every field nullable, so any missing key
 * decodes to null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class PostCommentResponse(
    @field:JsonName(name = "id") val id: Long?,
    @field:JsonName(name = "comment") val comment: String?,
    @field:JsonName(name = "created_at") val createdAt: String?,
    @field:JsonName(name = "total_like") val totalLike: Int?,
    @field:JsonName(name = "is_like") val isLike: Boolean?,
)
