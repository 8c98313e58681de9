/*
 * Moshi maps the snake_case JSON keys onto these avatar fields, and every value may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class AvatarData(
    @field:JsonName(name = "id")
    val id: Int?,
    @field:JsonName(name = "url")
    val url: String?,
    @field:JsonName(name = "is_using")
    var isUsing: Boolean?
)
