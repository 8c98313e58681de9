package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

data class CountryRestrictionData(
    @field:y51(name = "server") val server: List<ServerRestriction>?,
    @field:y51(name = "download") val download: Boolean?,
    @field:y51(name = "buy_message") val buyMessage: String?,
    @field:y51(name = "buy_url") val buyUrl: String?,
    @field:y51(name = "button_label") val buttonLabel: String?,
    @field:y51(name = "cinema_download_url") val cinemaDownloadUrl: String?,
    @field:y51(name = "get_server_type") val forceServerHandleType: Int?,
    @field:y51(name = "get_server_endpoint") val getServerEndpoint: String?
)
