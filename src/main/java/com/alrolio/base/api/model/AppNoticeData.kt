/*
 * Holds one notice read from JSON: an integer id and type, a title, a message, a link with its own
 * title, and an HTML URL, each nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class AppNoticeData(
    @field:Json(name = "id") val id: Int?,

    @field:Json(name = "type") val type: Int?,

    @field:Json(name = "title") val title: String?,

    @field:Json(name = "message") val message: String?,

    @field:Json(name = "link_title") val linkTitle: String?,

    @field:Json(name = "link") val link: String?,

    @field:Json(name = "html_url") val htmlUrl: String?
)
