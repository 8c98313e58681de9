package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both id and title are nullable and may be absent.
 */
data class MovieCategory(
    @y51(name = "id")
    val id: Int?,
    @y51(name = "title")
    val title: String?
)
