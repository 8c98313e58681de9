/*
 * Holds one key and value pair, either of which may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RequestHeaderData(
    @field:JsonName(name = "key") val key: String?,
    @field:JsonName(name = "value") val value: String?,
)
