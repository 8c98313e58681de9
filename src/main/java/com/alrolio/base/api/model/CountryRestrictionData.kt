/*
 * Describes per-country limits on servers, downloads and purchase prompts, as Moshi reads them
 * from JSON.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * Every field is nullable; forceServerHandleType reads the JSON key get_server_type, so its Kotlin
 * name differs from that key.
 */
data class CountryRestrictionData(
    @field:Json(name = "server") val server: List<ServerRestriction>?,
    @field:Json(name = "download") val download: Boolean?,
    @field:Json(name = "buy_message") val buyMessage: String?,
    @field:Json(name = "buy_url") val buyUrl: String?,
    @field:Json(name = "button_label") val buttonLabel: String?,
    @field:Json(name = "cinema_download_url") val cinemaDownloadUrl: String?,
    @field:Json(name = "get_server_type") val forceServerHandleType: Int?,
    @field:Json(name = "get_server_endpoint") val getServerEndpoint: String?
)
