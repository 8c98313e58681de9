/*
 * Describes one playable entry by its file, label, default and type, each kept as nullable text.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RawPlayingData(
    @field:JsonName(name = "file") val file: String?,
    @field:JsonName(name = "label") val label: String?,
    @field:JsonName(name = "default") val default: String?,
    @field:JsonName(name = "type") val type: String?,
)
