package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * isError has no y51 name and defaults to false; as a var it can change after creation.
 */
data class PlayingServerData(
    @field:y51(name = "title")
    val title: String?,
    @field:y51(name = "url")
    val url: String?,
    var isError: Boolean = false
)
