package com.alrolio.base.api.model

import com.squareup.moshi.Json

/** The backend's error body, or one the app builds to show in its error dialog. */
data class Error(
    @field:Json(name = "error_code") val errorCode: Int?,
    @field:Json(name = "message") val message: String?,
    @field:Json(name = "update_url") val updateUrl: String?,
    @field:Json(name = "title") val title: String?
)
