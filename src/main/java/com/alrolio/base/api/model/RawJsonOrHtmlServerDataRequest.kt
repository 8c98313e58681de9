/*
 * Sends raw data text, which must be present, with an origin and source domain that may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RawJsonOrHtmlServerDataRequest(
    @field:JsonName(name = "data") val data: String,
    @field:JsonName(name = "origin_data") val originData: String?,
    @field:JsonName(name = "source_domain") val sourceDomain: String?,
)
