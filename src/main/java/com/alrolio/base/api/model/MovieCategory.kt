package com.alrolio.base.api.model

import unnamed.y51

/**
 * Both id and title are nullable and may be absent.
 */
data class MovieCategory(
    @y51(name = "id")
    val id: Int?,
    @y51(name = "title")
    val title: String?
)
