/*
 * Request body naming the play list to delete by non-null id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class PlayListDeleteRequest(
    @field:Json(name = "play_list_id")
    val playListId: Int,
)
