/*
 * Wraps one nullable message string decoded from a news post reply.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class PostNewsPostResponse(
    @field:JsonName(name = "message") val message: String?,
)
