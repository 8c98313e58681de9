/*
 * Optional key/value pair read from JSON keys of the same names.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class VideoHeader(
	@field:JsonName(name = "key")
	val key: String?,
    @field:JsonName(name = "value")
    val value: String?
)
