package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

data class EpisodeData(
    @field:y51(name = "id") val id: Int?,
    @field:y51(name = "title") val title: String?,
    @field:y51(name = "intro_time") val introTime: Int?,
    @field:y51(name = "download_page_url") val downloadPageUrl: String?,
    @field:y51(name = "server_data") val serverData: List<ServerHandleData>?,
    @field:y51(name = "subtitles") val subtitles: List<SubtitleData>?,
    @field:y51(name = "download_source") val downloadSource: List<String>?,
    var isSelected: Boolean = false,
    var isDownloadSelected: Boolean = false
)
