package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Same title and url as PlayingServerData without isError, so converting drops that flag.
 */
data class PlayingServerDataHistoryRequest(
    @field:y51(name = "title")
    val title: String?,
    @field:y51(name = "url")
    val url: String?,
)
