/*
 * Describes an episode with its servers, subtitles and download sources, as Moshi reads them from
 * JSON.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

/**
 * isSelected and isDownloadSelected have no Json annotation, are mutable, and default to false.
 */
data class EpisodeData(
    @field:Json(name = "id") val id: Int?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "intro_time") val introTime: Int?,
    @field:Json(name = "download_page_url") val downloadPageUrl: String?,
    @field:Json(name = "server_data") val serverData: List<ServerHandleData>?,
    @field:Json(name = "subtitles") val subtitles: List<SubtitleData>?,
    @field:Json(name = "download_source") val downloadSource: List<String>?,
    var isSelected: Boolean = false,
    var isDownloadSelected: Boolean = false
)
