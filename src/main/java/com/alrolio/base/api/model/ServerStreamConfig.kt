/*
 * Holds two stream-entry lists decoded from the JSON keys source and source_bk.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ServerStreamConfig(
    @field:Json(name = "source")
    val source: List<StreamConfig>?,
    @field:Json(name = "source_bk")
    val sourceBk: List<StreamConfig>?,
)
