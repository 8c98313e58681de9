package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * id and type are nullable Int, so a null must be handled before comparing ids or branching on
 * type.
 */
data class AppNoticeData(
    @field:y51(name = "id") val id: Int?,

    @field:y51(name = "type") val type: Int?,

    @field:y51(name = "title") val title: String?,

    @field:y51(name = "message") val message: String?,

    @field:y51(name = "link_title") val linkTitle: String?,

    @field:y51(name = "link") val link: String?,

    @field:y51(name = "html_url") val htmlUrl: String?
)
