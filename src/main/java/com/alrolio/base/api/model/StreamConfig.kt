/*
 * One stream entry with a label and an is_hide flag, both nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class StreamConfig(
    @field:Json(name = "label")
    val label: String?,
    @field:Json(name = "is_hide")
    val isHide: Boolean?,
)
