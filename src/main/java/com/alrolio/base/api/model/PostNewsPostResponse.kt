package com.alrolio.base.api.model

import unnamed.JsonName

/**
 * Maps only the message key, which may be null.
 */
data class PostNewsPostResponse(
    @field:JsonName(name = "message") val message: String?,
)
