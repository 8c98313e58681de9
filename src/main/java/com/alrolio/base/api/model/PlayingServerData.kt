package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * isError has no Json name and defaults to false; as a var it can change after creation.
 */
data class PlayingServerData(
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "url")
    val url: String?,
    var isError: Boolean = false
)
