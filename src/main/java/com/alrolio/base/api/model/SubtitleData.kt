/*
 * One subtitle entry that pairs a language string with a file string, both nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class SubtitleData(
    @field:Json(name = "language")
    val language: String?,
    @field:Json(name = "file")
    val file: String?,
)
