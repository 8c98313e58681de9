/*
 * Decodes a single success flag, which is null when the key is absent.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class SuccessResponse(
    @field:Json(name = "success")
    val success: Boolean?,
)
