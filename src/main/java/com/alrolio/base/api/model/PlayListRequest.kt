/*
 * Request body carrying a non-null play list name under play_list_name.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class PlayListRequest(
    @field:Json(name = "play_list_name")
    val playListName: String
)
