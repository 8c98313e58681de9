package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * playListName is non-null, but this type does not reject an empty string.
 */
data class PlayListRequest(
    @field:y51(name = "play_list_name")
    val playListName: String
)
