package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * playListId is non-null, so a nullable PlayList id must be checked before building this.
 */
data class PlayListDeleteRequest(
    @field:y51(name = "play_list_id")
    val playListId: Int,
)
