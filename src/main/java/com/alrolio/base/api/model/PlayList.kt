package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both fields are nullable, unlike the non-null fields of the play list request types.
 */
data class PlayList(
    @field:y51(name = "id")
    val id: Int?,

    @field:y51(name = "play_list_name")
    val playListName: String?,
)
