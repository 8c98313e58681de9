/*
 * Request body sending one server title and url, both nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class PlayingServerDataHistoryRequest(
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "url")
    val url: String?,
)
