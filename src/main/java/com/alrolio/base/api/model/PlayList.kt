/*
 * Describes one play list by its id and name, both nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class PlayList(
    @field:Json(name = "id")
    val id: Int?,

    @field:Json(name = "play_list_name")
    val playListName: String?,
)
